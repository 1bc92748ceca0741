/*
 * Binds the views of the fragment_login layout to typed, non-null fields. The inflate overloads
 * create the hierarchy and pass its root to bind. bind looks up each required child by id in order
 * and builds the binding only if all of them are found. Otherwise it throws, naming the first id
 * that had no match.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementRead;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewPhone;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the single
   * call in bind.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementRead,
      @NonNull TextView btnCode, @NonNull Button btnLogin, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ConstraintLayout layoutPhone,
      @NonNull ImageView loginLogo, @NonNull MaterialToolbar toolbar, @NonNull View viewCode,
      @NonNull View viewPhone) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementRead = agreementRead;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.layoutPhone = layoutPhone;
    this.loginLogo = loginLogo;
    this.toolbar = toolbar;
    this.viewCode = viewCode;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. When attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can report which one failed.
    int id;
    // A failed lookup breaks out and skips the return, which leaves only the throw below. When
    // every lookup succeeds, that throw is never reached.
    missingId: {
      id = R.id.agreement_checkbox;
      // Returns null when no view under rootView has this id. A view with the id but of another
      // type throws ClassCastException at this assignment instead.
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_read;
      TextView agreementRead = ViewBindings.findChildViewById(rootView, id);
      if (agreementRead == null) {
        break missingId;
      }

      id = R.id.btnCode;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Runs only after all 11 lookups succeed. It then requires the layout root to be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agreementCheckbox, agreementRead,
          btnCode, btnLogin, etCode, etPhone, layoutPhone, loginLogo, toolbar, viewCode, viewPhone);
    }
    // Example: if only etCode is absent, id still equals R.id.etCode here. The message then ends
    // with the package:id/etCode name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
