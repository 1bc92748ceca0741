/*
 * Binds the views of the fragment_lung_exercise2 layout to typed, non-null fields. The inflate
 * overloads create the views and hand the root to bind. bind looks up each required child in a
 * fixed order and constructs the binding only when all are present. On the first missing id, bind
 * throws with that id's resource name.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentLungExercise2Binding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; every field is a view found underneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from bind's lookups, so all are non-null on any instance.
   */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView actionTime;

  @NonNull
  public final TextView actionTip;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView viewLung;

  /**
   * Only bind calls this, after every view has been found. The argument order must match that
   * call.
   */
  private FragmentLungExercise2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull TextView actionTime, @NonNull TextView actionTip,
      @NonNull Button btnStart, @NonNull Guideline guidelineCenter,
      @NonNull LinearLayout layoutAction, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView viewLung) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.actionTime = actionTime;
    this.actionTip = actionTip;
    this.btnStart = btnStart;
    this.guidelineCenter = guidelineCenter;
    this.layoutAction = layoutAction;
    this.toolbar = toolbar;
    this.viewLung = viewLung;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLungExercise2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLungExercise2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root can be added explicitly below. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_lung_exercise2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLungExercise2Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the message after the block can name the one that
    // failed.
    int id;
    // A null lookup breaks out and skips the return, which leaves only the throw. When all 8 views
    // are found, the method returns before it.
    missingId: {
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_time;
      TextView actionTime = ViewBindings.findChildViewById(rootView, id);
      if (actionTime == null) {
        break missingId;
      }

      id = R.id.action_tip;
      TextView actionTip = ViewBindings.findChildViewById(rootView, id);
      if (actionTip == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      // A Guideline is looked up like any other view, so the layout must give it this id under the
      // root.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLung;
      ImageView viewLung = ViewBindings.findChildViewById(rootView, id);
      if (viewLung == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException here after all lookups succeed.
      return new FragmentLungExercise2Binding((ConstraintLayout) rootView, actionText, actionTime,
          actionTip, btnStart, guidelineCenter, layoutAction, toolbar, viewLung);
    }
    // Turns the failed id into its package:id/entry resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
