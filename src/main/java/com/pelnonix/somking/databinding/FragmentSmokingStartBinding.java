/*
 * Binds the fragment_smoking_start layout's button, content text and MaterialToolbar to final
 * fields. inflate creates the tree and hands it to bind, which fills the fields or throws for the
 * first missing id.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentSmokingStartBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button btnStart;

  public final TextView content;

  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after null-checking each argument.
   */
  private FragmentSmokingStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull TextView content, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmokingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmokingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then attached by hand when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smoking_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmokingStartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is btnStart, content, toolbar; a missing content breaks out with id equal to
    // R.id.content.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new FragmentSmokingStartBinding((ConstraintLayout) rootView, btnStart, content,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
