/*
 * Binds the view_chart_recovery layout, exposing a LinearLayout container, a Guideline, two text
 * views and a ProgressBarView under a ConstraintLayout root. inflate creates the tree, optionally
 * attaches it, and passes it to bind. bind resolves the five children by id in a fixed order. The
 * object is built only after all five are found, so every public field is non-null for the life of
 * the instance.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;
import com.pelnonix.somking.core.view.ProgressBarView;

public final class ViewChartRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * A Guideline is a ConstraintLayout helper view that serves as a constraint anchor; it is looked
   * up and bound like any other child.
   */
  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBarView viewProgress;

  private ViewChartRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull Guideline lineCenter, @NonNull TextView note,
      @NonNull TextView percentage, @NonNull ProgressBarView viewProgress) {
    this.rootView = rootView;
    this.container = container;
    this.lineCenter = lineCenter;
    this.note = note;
    this.percentage = percentage;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.view_chart_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartRecoveryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Breaking out leaves id set to the first child that could not be found. For example, a tree
    // with container but no line_center reports line_center.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line_center;
      Guideline lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBarView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ViewChartRecoveryBinding((ConstraintLayout) rootView, container, lineCenter, note,
          percentage, viewProgress);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
