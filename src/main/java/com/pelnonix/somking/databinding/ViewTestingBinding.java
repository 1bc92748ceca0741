/*
 * Binds the testing layout, a LinearLayout root with no looked-up children. The inflate overloads
 * feed bind, which null-checks the root and exposes it twice, as getRoot and as container.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnonix.somking.R;

public final class ViewTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ViewTestingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only sizes for the parent; the addView below does any attaching.
    View root = inflater.inflate(R.layout.view_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestingBinding bind(@NonNull View rootView) {
    // No child lookup would touch a null root, so this check supplies the failure: a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself. A root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout container = (LinearLayout) rootView;

    return new ViewTestingBinding((LinearLayout) rootView, container);
  }
}
