/*
 * Inflates or binds the fragment_bottom_sheet_image_picker layout and exposes its three required
 * TextViews next to the root ConstraintLayout. inflate hands the new view to bind, which resolves
 * cancel, select_photo and take_photo in that order and either constructs the binding or throws
 * with the first missing id.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class FragmentBottomSheetImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView takePhoto;

  private FragmentBottomSheetImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView selectPhoto, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.selectPhoto = selectPhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static FragmentBottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_image_picker, parent, false);
    // Attaching happens after inflation, so the binding's root is always the inflated view, never
    // parent; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetImagePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the layout has cancel but lacks select_photo, id ends as select_photo and the chain
      // stops there, so take_photo is never looked up.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.select_photo;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      return new FragmentBottomSheetImagePickerBinding((ConstraintLayout) rootView, cancel,
          selectPhoto, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
