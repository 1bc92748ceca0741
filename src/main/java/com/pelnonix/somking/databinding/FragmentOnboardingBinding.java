/*
 * Gives typed access to the fourteen required children of the fragment_onboarding layout: labels,
 * four EditText inputs, a start Button, a skip TextView, a top ConstraintLayout and an untyped
 * address view. The inflate overloads inflate the layout and then call bind, and callers can also
 * call bind directly on a view inflated from that layout. bind searches for each id in declaration
 * order and stops at the first one that is absent, throwing an exception that names it. Only when
 * all fourteen are present does it call the private constructor, which stores them in final fields
 * that do not change afterwards.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view a fragment hands back as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelCountDay;

  @NonNull
  public final TextView labelMoney;

  @NonNull
  public final TextView labelSmokeCount;

  @NonNull
  public final TextView labelYear;

  @NonNull
  public final TextView onboardingSkip;

  @NonNull
  public final Button onboardingStart;

  @NonNull
  public final ConstraintLayout onboardingTopBg;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView valueAddress;

  /**
   * The value_ inputs are EditText, while valueAddress is declared as a TextView, so bind expects
   * only those four ids to be editable.
   */
  @NonNull
  public final EditText valueCountDay;

  @NonNull
  public final EditText valueMoney;

  @NonNull
  public final EditText valueSmokeCount;

  @NonNull
  public final EditText valueYear;

  /**
   * Declared as a plain View, so a view of any class under view_address satisfies bind.
   */
  @NonNull
  public final View viewAddress;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelCountDay, @NonNull TextView labelMoney,
      @NonNull TextView labelSmokeCount, @NonNull TextView labelYear,
      @NonNull TextView onboardingSkip, @NonNull Button onboardingStart,
      @NonNull ConstraintLayout onboardingTopBg, @NonNull TextView titleLabel,
      @NonNull TextView valueAddress, @NonNull EditText valueCountDay,
      @NonNull EditText valueMoney, @NonNull EditText valueSmokeCount, @NonNull EditText valueYear,
      @NonNull View viewAddress) {
    this.rootView = rootView;
    this.labelCountDay = labelCountDay;
    this.labelMoney = labelMoney;
    this.labelSmokeCount = labelSmokeCount;
    this.labelYear = labelYear;
    this.onboardingSkip = onboardingSkip;
    this.onboardingStart = onboardingStart;
    this.onboardingTopBg = onboardingTopBg;
    this.titleLabel = titleLabel;
    this.valueAddress = valueAddress;
    this.valueCountDay = valueCountDay;
    this.valueMoney = valueMoney;
    this.valueSmokeCount = valueSmokeCount;
    this.valueYear = valueYear;
    this.viewAddress = viewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: the parent only supplies layout parameters, and addView
    // attaches the root afterwards. Calling this with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if the first four labels exist but onboarding_skip does not, the block is left with
    // id equal to R.id.onboarding_skip, and the remaining nine ids are never searched.
    missingId: {
      id = R.id.label_count_day;
      // Each result is cast to its declared type when assigned, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view exception.
      TextView labelCountDay = ViewBindings.findChildViewById(rootView, id);
      if (labelCountDay == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.label_smoke_count;
      TextView labelSmokeCount = ViewBindings.findChildViewById(rootView, id);
      if (labelSmokeCount == null) {
        break missingId;
      }

      id = R.id.label_year;
      TextView labelYear = ViewBindings.findChildViewById(rootView, id);
      if (labelYear == null) {
        break missingId;
      }

      id = R.id.onboarding_skip;
      TextView onboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSkip == null) {
        break missingId;
      }

      id = R.id.onboarding_start;
      Button onboardingStart = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStart == null) {
        break missingId;
      }

      id = R.id.onboarding_top_bg;
      ConstraintLayout onboardingTopBg = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTopBg == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.value_address;
      TextView valueAddress = ViewBindings.findChildViewById(rootView, id);
      if (valueAddress == null) {
        break missingId;
      }

      id = R.id.value_count_day;
      EditText valueCountDay = ViewBindings.findChildViewById(rootView, id);
      if (valueCountDay == null) {
        break missingId;
      }

      id = R.id.value_money;
      EditText valueMoney = ViewBindings.findChildViewById(rootView, id);
      if (valueMoney == null) {
        break missingId;
      }

      id = R.id.value_smoke_count;
      EditText valueSmokeCount = ViewBindings.findChildViewById(rootView, id);
      if (valueSmokeCount == null) {
        break missingId;
      }

      id = R.id.value_year;
      EditText valueYear = ViewBindings.findChildViewById(rootView, id);
      if (valueYear == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed, even though none of
      // the lookups above check its type.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, labelCountDay, labelMoney,
          labelSmokeCount, labelYear, onboardingSkip, onboardingStart, onboardingTopBg, titleLabel,
          valueAddress, valueCountDay, valueMoney, valueSmokeCount, valueYear, viewAddress);
    }
    // id still holds the first missing view's id here, because the only way to reach this line is
    // one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
