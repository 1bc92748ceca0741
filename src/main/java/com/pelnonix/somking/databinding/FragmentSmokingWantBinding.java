/*
 * Binds the fragment_smoking_want layout's two buttons, three text views and MaterialToolbar to
 * final fields. inflate builds the tree and calls bind. bind looks the six views up in a fixed
 * order and returns a binding only when all are present; otherwise it throws naming the first
 * missing id.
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

public final class FragmentSmokingWantBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button btnGiveUp;

  public final Button btnTransfer;

  public final TextView content;

  public final TextView days;

  public final TextView fromDay;

  public final MaterialToolbar toolbar;

  /**
   * Arguments are matched by position, and two are Button and three TextView, so a swapped pair
   * compiles but binds the wrong views.
   */
  private FragmentSmokingWantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGiveUp, @NonNull Button btnTransfer, @NonNull TextView content,
      @NonNull TextView days, @NonNull TextView fromDay, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnGiveUp = btnGiveUp;
    this.btnTransfer = btnTransfer;
    this.content = content;
    this.days = days;
    this.fromDay = fromDay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmokingWantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmokingWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_smoking_want, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmokingWantBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id at the failed lookup; if days and from_day are both missing, the first
    // three lookups pass, id becomes R.id.days, and only that id is reported.
    missingId: {
      id = R.id.btn_give_up;
      Button btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.from_day;
      TextView fromDay = ViewBindings.findChildViewById(rootView, id);
      if (fromDay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentSmokingWantBinding((ConstraintLayout) rootView, btnGiveUp, btnTransfer,
          content, days, fromDay, toolbar);
    }
    // The numeric id is resolved to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
