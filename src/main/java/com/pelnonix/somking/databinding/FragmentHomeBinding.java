/*
 * Binds the views of the fragment_home layout to typed, non-null fields so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. inflate hands its new root to bind, and
 * bind looks up every required child by id in a fixed order. If all lookups succeed, bind builds
 * the binding through the private constructor. If one fails, bind stops there and throws with the
 * resource name of the first missing id.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;
import com.pelnonix.somking.core.view.NoScrollNestedScrollView;
import com.pelnonix.somking.core.view.chart.ChartRecoveryView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChartRecoveryView chartRecoveryView;

  @NonNull
  public final TextView extendYearLabel;

  @NonNull
  public final TextView extendYearValue;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ConstraintLayout layoutDataLock;

  @NonNull
  public final ConstraintLayout layoutExtendYear;

  @NonNull
  public final ConstraintLayout layoutMoneySaved;

  @NonNull
  public final ConstraintLayout layoutSmokingLess;

  @NonNull
  public final ConstraintLayout layoutTimeSaved;

  @NonNull
  public final ImageView lookDataBtn;

  @NonNull
  public final TextView moneySavedLabel;

  @NonNull
  public final TextView moneySavedValue;

  @NonNull
  public final NoScrollNestedScrollView nestedScrollView;

  @NonNull
  public final View positionView;

  @NonNull
  public final ConstraintLayout scrollLayout;

  @NonNull
  public final TextView smokingAfterLabel;

  @NonNull
  public final Button smokingBtn;

  @NonNull
  public final TextView smokingDate;

  @NonNull
  public final TextView smokingHistory;

  @NonNull
  public final TextView smokingLessLabel;

  @NonNull
  public final TextView smokingLessValue;

  @NonNull
  public final TextView smokingState;

  @NonNull
  public final TextView smokingTime;

  @NonNull
  public final TextView smokingWhy;

  @NonNull
  public final TextView timeSavedLabel;

  @NonNull
  public final TextView timeSavedValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLogoBottom;

  /**
   * Private, so an instance can only come from bind, after every argument has passed its null
   * check. The parameter order must match the call at the end of bind exactly, since many
   * arguments share a type and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartRecoveryView chartRecoveryView, @NonNull TextView extendYearLabel,
      @NonNull TextView extendYearValue, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView homeLogo, @NonNull ConstraintLayout layoutDataLock,
      @NonNull ConstraintLayout layoutExtendYear, @NonNull ConstraintLayout layoutMoneySaved,
      @NonNull ConstraintLayout layoutSmokingLess, @NonNull ConstraintLayout layoutTimeSaved,
      @NonNull ImageView lookDataBtn, @NonNull TextView moneySavedLabel,
      @NonNull TextView moneySavedValue, @NonNull NoScrollNestedScrollView nestedScrollView,
      @NonNull View positionView, @NonNull ConstraintLayout scrollLayout,
      @NonNull TextView smokingAfterLabel, @NonNull Button smokingBtn,
      @NonNull TextView smokingDate, @NonNull TextView smokingHistory,
      @NonNull TextView smokingLessLabel, @NonNull TextView smokingLessValue,
      @NonNull TextView smokingState, @NonNull TextView smokingTime, @NonNull TextView smokingWhy,
      @NonNull TextView timeSavedLabel, @NonNull TextView timeSavedValue, @NonNull TextView tvTip,
      @NonNull View viewLogoBottom) {
    this.rootView = rootView;
    this.chartRecoveryView = chartRecoveryView;
    this.extendYearLabel = extendYearLabel;
    this.extendYearValue = extendYearValue;
    this.headerLayout = headerLayout;
    this.homeLogo = homeLogo;
    this.layoutDataLock = layoutDataLock;
    this.layoutExtendYear = layoutExtendYear;
    this.layoutMoneySaved = layoutMoneySaved;
    this.layoutSmokingLess = layoutSmokingLess;
    this.layoutTimeSaved = layoutTimeSaved;
    this.lookDataBtn = lookDataBtn;
    this.moneySavedLabel = moneySavedLabel;
    this.moneySavedValue = moneySavedValue;
    this.nestedScrollView = nestedScrollView;
    this.positionView = positionView;
    this.scrollLayout = scrollLayout;
    this.smokingAfterLabel = smokingAfterLabel;
    this.smokingBtn = smokingBtn;
    this.smokingDate = smokingDate;
    this.smokingHistory = smokingHistory;
    this.smokingLessLabel = smokingLessLabel;
    this.smokingLessValue = smokingLessValue;
    this.smokingState = smokingState;
    this.smokingTime = smokingTime;
    this.smokingWhy = smokingWhy;
    this.timeSavedLabel = timeSavedLabel;
    this.timeSavedValue = timeSavedValue;
    this.tvTip = tvTip;
    this.viewLogoBottom = viewLogoBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached. The root gets no layout params from a
    // parent, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while the view stays detached. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind only searches under root, so attaching does not
      // change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break out of the block below it still holds the id
    // that found nothing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips its return, so control reaches
    // the throw below only on failure. When all lookups succeed, the return leaves the method
    // first.
    missingId: {
      id = R.id.chartRecoveryView;
      // findChildViewById searches under rootView and returns null when no view has this id. If a
      // view with the id exists but has another type, the implied generic cast throws
      // ClassCastException before the null check runs.
      ChartRecoveryView chartRecoveryView = ViewBindings.findChildViewById(rootView, id);
      if (chartRecoveryView == null) {
        break missingId;
      }

      id = R.id.extend_year_label;
      TextView extendYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (extendYearLabel == null) {
        break missingId;
      }

      id = R.id.extend_year_value;
      TextView extendYearValue = ViewBindings.findChildViewById(rootView, id);
      if (extendYearValue == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Worked case: if home_logo is the first id with no match, id still equals R.id.home_logo at
      // the break. The 24 lookups after it are skipped, and the message names home_logo even if
      // later views are also absent.
      id = R.id.home_logo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.layout_data_lock;
      ConstraintLayout layoutDataLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataLock == null) {
        break missingId;
      }

      id = R.id.layout_extend_year;
      ConstraintLayout layoutExtendYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtendYear == null) {
        break missingId;
      }

      id = R.id.layout_money_saved;
      ConstraintLayout layoutMoneySaved = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoneySaved == null) {
        break missingId;
      }

      id = R.id.layout_smoking_less;
      ConstraintLayout layoutSmokingLess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmokingLess == null) {
        break missingId;
      }

      id = R.id.layout_time_saved;
      ConstraintLayout layoutTimeSaved = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSaved == null) {
        break missingId;
      }

      id = R.id.look_data_btn;
      ImageView lookDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookDataBtn == null) {
        break missingId;
      }

      id = R.id.money_saved_label;
      TextView moneySavedLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedLabel == null) {
        break missingId;
      }

      id = R.id.money_saved_value;
      TextView moneySavedValue = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedValue == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The id here is R.id.nestedScrollView, the only camelCase id in this list. A renamed id in
      // the layout must be renamed here as well, or this lookup fails.
      NoScrollNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.position_view;
      // Typed as plain View, so any view type carrying this id passes the lookup.
      View positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ConstraintLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.smoking_after_label;
      TextView smokingAfterLabel = ViewBindings.findChildViewById(rootView, id);
      if (smokingAfterLabel == null) {
        break missingId;
      }

      id = R.id.smoking_btn;
      Button smokingBtn = ViewBindings.findChildViewById(rootView, id);
      if (smokingBtn == null) {
        break missingId;
      }

      id = R.id.smoking_date;
      TextView smokingDate = ViewBindings.findChildViewById(rootView, id);
      if (smokingDate == null) {
        break missingId;
      }

      id = R.id.smoking_history;
      TextView smokingHistory = ViewBindings.findChildViewById(rootView, id);
      if (smokingHistory == null) {
        break missingId;
      }

      id = R.id.smoking_less_label;
      TextView smokingLessLabel = ViewBindings.findChildViewById(rootView, id);
      if (smokingLessLabel == null) {
        break missingId;
      }

      id = R.id.smoking_less_value;
      TextView smokingLessValue = ViewBindings.findChildViewById(rootView, id);
      if (smokingLessValue == null) {
        break missingId;
      }

      id = R.id.smoking_state;
      TextView smokingState = ViewBindings.findChildViewById(rootView, id);
      if (smokingState == null) {
        break missingId;
      }

      id = R.id.smoking_time;
      TextView smokingTime = ViewBindings.findChildViewById(rootView, id);
      if (smokingTime == null) {
        break missingId;
      }

      id = R.id.smoking_why;
      TextView smokingWhy = ViewBindings.findChildViewById(rootView, id);
      if (smokingWhy == null) {
        break missingId;
      }

      id = R.id.time_saved_label;
      TextView timeSavedLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeSavedLabel == null) {
        break missingId;
      }

      id = R.id.time_saved_value;
      TextView timeSavedValue = ViewBindings.findChildViewById(rootView, id);
      if (timeSavedValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_logo_bottom;
      View viewLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoBottom == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, only after all 29 lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, chartRecoveryView,
          extendYearLabel, extendYearValue, headerLayout, homeLogo, layoutDataLock,
          layoutExtendYear, layoutMoneySaved, layoutSmokingLess, layoutTimeSaved, lookDataBtn,
          moneySavedLabel, moneySavedValue, nestedScrollView, positionView, scrollLayout,
          smokingAfterLabel, smokingBtn, smokingDate, smokingHistory, smokingLessLabel,
          smokingLessValue, smokingState, smokingTime, smokingWhy, timeSavedLabel, timeSavedValue,
          tvTip, viewLogoBottom);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:id/entry, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
