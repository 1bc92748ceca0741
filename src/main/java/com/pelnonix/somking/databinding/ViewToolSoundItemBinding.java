/*
 * Holds the views of the tool sound item layout: a ConstraintLayout root with a nested
 * ConstraintLayout, a cover image and two text views. Inflating creates the layout and passes it
 * to bind. bind searches for the four children by id in a fixed order and constructs the binding
 * only when all are present. Fields are final and public, so holders read the views straight from
 * the binding after one bind call.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class ViewToolSoundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemSound;

  @NonNull
  public final ImageView smokingSoundCover;

  @NonNull
  public final TextView smokingSoundNote;

  @NonNull
  public final TextView smokingSoundTitle;

  private ViewToolSoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSound, @NonNull ImageView smokingSoundCover,
      @NonNull TextView smokingSoundNote, @NonNull TextView smokingSoundTitle) {
    this.rootView = rootView;
    this.itemSound = itemSound;
    this.smokingSoundCover = smokingSoundCover;
    this.smokingSoundNote = smokingSoundNote;
    this.smokingSoundTitle = smokingSoundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolSoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The manual addView means inflate returns this item's
    // root, not the parent, in either case. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tool_sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolSoundItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    // Each id is recorded before its search, and the first null lookup ends the block. If
    // smoking_sound_note is absent, for example, later lookups never run and id reports that view.
    missingId: {
      id = R.id.item_sound;
      ConstraintLayout itemSound = ViewBindings.findChildViewById(rootView, id);
      if (itemSound == null) {
        break missingId;
      }

      id = R.id.smoking_sound_cover;
      ImageView smokingSoundCover = ViewBindings.findChildViewById(rootView, id);
      if (smokingSoundCover == null) {
        break missingId;
      }

      id = R.id.smoking_sound_note;
      TextView smokingSoundNote = ViewBindings.findChildViewById(rootView, id);
      if (smokingSoundNote == null) {
        break missingId;
      }

      id = R.id.smoking_sound_title;
      TextView smokingSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (smokingSoundTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, since findChildViewById looks only beneath it. A root of
      // another type raises ClassCastException.
      return new ViewToolSoundItemBinding((ConstraintLayout) rootView, itemSound, smokingSoundCover,
          smokingSoundNote, smokingSoundTitle);
    }
    // Converts the failed id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
