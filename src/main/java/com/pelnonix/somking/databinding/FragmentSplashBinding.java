/*
 * Binds the splash layout, exposing its root ConstraintLayout and one FrameLayout child found by
 * R.id.ttad_container. The inflate overloads build the tree and pass it to bind, which throws a
 * NullPointerException naming the id if that child is absent.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ttadContainer;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ttadContainer) {
    this.rootView = rootView;
    this.ttadContainer = ttadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no LayoutParams from a container
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ttad_container;
      FrameLayout ttadContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttadContainer == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, ttadContainer);
    }
    // This point is reached only through the break, so id is R.id.ttad_container here;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
