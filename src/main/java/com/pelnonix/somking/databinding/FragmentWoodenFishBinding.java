/*
 * Gives typed access to the views of the fragment_wooden_fish layout: a FloatTextView, a nested
 * timer ConstraintLayout, four guidelines, three text views, a toolbar and an ImageView. Both
 * inflate overloads create the tree and pass its root to bind. bind resolves the eleven ids one
 * after another in a fixed order and throws on the first one missing. Otherwise it builds a
 * binding whose final fields all point into the same tree returned by getRoot. Callers may also
 * call bind directly on a root they inflated themselves.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;
import com.pelnonix.somking.core.view.floating.FloatTextView;

public final class FragmentWoodenFishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatTextView floatTextView;

  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final Guideline lineFloatBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final TextView textCloseLabel;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView woodenFish;

  private FragmentWoodenFishBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatTextView floatTextView, @NonNull ConstraintLayout layoutTimer,
      @NonNull Guideline lineFloatBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull TextView textCloseLabel, @NonNull TextView textNumber,
      @NonNull TextView textTimer, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView woodenFish) {
    this.rootView = rootView;
    this.floatTextView = floatTextView;
    this.layoutTimer = layoutTimer;
    this.lineFloatBottom = lineFloatBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.textCloseLabel = textCloseLabel;
    this.textNumber = textNumber;
    this.textTimer = textTimer;
    this.toolbar = toolbar;
    this.woodenFish = woodenFish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoodenFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be resolved against it while attaching stays under the
    // attachToParent flag checked next.
    View root = inflater.inflate(R.layout.fragment_wooden_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoodenFishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first failure ends the block, so if both text_timer and
    // wooden_fish are missing only text_timer is named in the exception.
    missingId: {
      id = R.id.floatTextView;
      FloatTextView floatTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatTextView == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      ConstraintLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.line_float_bottom;
      Guideline lineFloatBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineFloatBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.text_close_label;
      TextView textCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCloseLabel == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wooden_fish;
      ImageView woodenFish = ViewBindings.findChildViewById(rootView, id);
      if (woodenFish == null) {
        break missingId;
      }

      // Built only after all eleven views are found; the cast requires the bound root itself to be
      // a ConstraintLayout.
      return new FragmentWoodenFishBinding((ConstraintLayout) rootView, floatTextView, layoutTimer,
          lineFloatBottom, lineLeft, lineRight, lineTop, textCloseLabel, textNumber, textTimer,
          toolbar, woodenFish);
    }
    // Converts the failed id to its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
