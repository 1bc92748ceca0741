/*
 * Wraps the science header layout, which exposes only its ConstraintLayout root and no child
 * views. Both inflate overloads go through bind, which checks the root for null and casts it.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnonix.somking.R;

public final class ViewScienceHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewScienceHeaderItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScienceHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScienceHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here; the addView below does any attaching.
    View root = inflater.inflate(R.layout.view_science_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScienceHeaderItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root. It
    // throws with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewScienceHeaderItemBinding((ConstraintLayout) rootView);
  }
}
