/*
 * Wraps the fragment_breath_exercise layout so callers reach its root ConstraintLayout and nine
 * named children through typed final fields. Both inflate overloads end in bind, which is the only
 * caller of the private constructor. bind either returns an instance with every field filled or
 * throws, so a returned binding never has a null field.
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

public final class FragmentBreathExerciseBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView actionTime;

  @NonNull
  public final TextView actionTip;

  @NonNull
  public final Button btnEnd;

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

  private FragmentBreathExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull TextView actionTime, @NonNull TextView actionTip,
      @NonNull Button btnEnd, @NonNull Button btnStart, @NonNull Guideline guidelineCenter,
      @NonNull LinearLayout layoutAction, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView viewLung) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.actionTime = actionTime;
    this.actionTip = actionTip;
    this.btnEnd = btnEnd;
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
  public static FragmentBreathExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreathExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_breath_exercise, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreathExerciseBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // id is set before each lookup, so after a break it still names the id that failed. If
    // action_text and action_time exist but action_tip is absent, the block exits with id equal to
    // R.id.action_tip.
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

      id = R.id.btn_end;
      Button btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guideline_center;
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

      id = R.id.view_lung;
      ImageView viewLung = ViewBindings.findChildViewById(rootView, id);
      if (viewLung == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentBreathExerciseBinding((ConstraintLayout) rootView, actionText, actionTime,
          actionTip, btnEnd, btnStart, guidelineCenter, layoutAction, toolbar, viewLung);
    }
    // getResourceName yields a package:type/entry string, so the message names the id rather than
    // showing a bare number; an id these resources cannot resolve throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
