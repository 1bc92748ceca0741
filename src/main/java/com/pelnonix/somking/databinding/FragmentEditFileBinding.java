/*
 * Gives typed access to the eight required views of the edit-file layout under its
 * ConstraintLayout root. Callers get it from an inflate overload, which inflates the layout and
 * passes the root to bind, or they call bind directly on a root that is already inflated. bind
 * finds each view by id in a fixed order and fails with the resource name of the first id it can't
 * find, so a binding never holds a null view. getRoot hands back the root for the caller to attach
 * or use as a parent.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

/**
 * Binding for R.layout.fragment_edit_file: the four smoking inputs, the address text with its
 * click target, and the apply button. The root is also used as the picker's parent view.
 */
public final class FragmentEditFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView valueAddress;

  @NonNull
  public final EditText valueCountDay;

  @NonNull
  public final EditText valueMoney;

  @NonNull
  public final EditText valueSmokeCount;

  @NonNull
  public final EditText valueYear;

  /**
   * Typed as a plain View, so only View's own methods, such as setting a click listener, are
   * available on it without a cast.
   */
  @NonNull
  public final View viewAddress;

  private FragmentEditFileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull MaterialToolbar toolbar, @NonNull TextView valueAddress,
      @NonNull EditText valueCountDay, @NonNull EditText valueMoney,
      @NonNull EditText valueSmokeCount, @NonNull EditText valueYear, @NonNull View viewAddress) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.toolbar = toolbar;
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
  public static FragmentEditFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout's root rather than the
    // parent, which bind needs; the optional attach happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_edit_file, parent, false);
    if (attachToParent) {
      // Throws on a null parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in this order, so when several are missing the message names the earliest
    // one; with both value_money and value_year absent, it names value_money.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentEditFileBinding((ConstraintLayout) rootView, btnApply, toolbar,
          valueAddress, valueCountDay, valueMoney, valueSmokeCount, valueYear, viewAddress);
    }
    // Reached only by a break; id still holds the failed lookup's id, and its package:id/name
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
