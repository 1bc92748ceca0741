/*
 * Wraps the view_ai_bottom_item layout, whose only bound view is its ConstraintLayout root,
 * exposed both through getRoot and through the itemRoot field.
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

public final class ViewAiBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  private ViewAiBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached during inflation, so root is the layout's own view. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ai_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiBottomItemBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only checks on the tree are this null test and the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemRoot and rootView end up as the same object; a root of any other type throws
    // ClassCastException.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    return new ViewAiBottomItemBinding((ConstraintLayout) rootView, itemRoot);
  }
}
