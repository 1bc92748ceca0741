/*
 * Gives typed access to the feedback screen's views: the apply button, the two text inputs and the
 * toolbar. An inflate overload inflates the layout and passes its root to bind, which looks each
 * view up by id and builds the binding only when all four exist. Otherwise it throws with the name
 * of the missing id. getRoot returns the ConstraintLayout root.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

/**
 * Binding for R.layout.fragment_feedback: the feedback and contact inputs and the apply button.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etFeedbackContact;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull EditText etFeedback, @NonNull EditText etFeedbackContact,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etFeedback = etFeedback;
    this.etFeedbackContact = etFeedbackContact;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported; with both btn_apply and et_feedback missing,
    // the message names btn_apply.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_contact;
      EditText etFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnApply, etFeedback,
          etFeedbackContact, toolbar);
    }
    // Only reached through a break, while id still holds the failed lookup's id, so the message
    // gives that view's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
