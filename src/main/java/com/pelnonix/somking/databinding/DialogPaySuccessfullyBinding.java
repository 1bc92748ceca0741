/*
 * Binds dialog_pay_successfully. After inflating and optionally attaching, bind finds btn_phone,
 * btn_wechat, popupClose and tv_title under the root in that order. It builds the binding only
 * when all four exist; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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

/**
 * Binding for R.layout.dialog_pay_successfully: the title, the WeChat and phone buttons and the
 * close icon.
 */
public final class DialogPaySuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView tvTitle;

  private DialogPaySuccessfullyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPhone,
      @NonNull Button btnWechat, @NonNull ImageView popupClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnWechat = btnWechat;
    this.popupClose = popupClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.dialog_pay_successfully, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids are snake_case while the fields are camelCase; for example, btn_phone is stored
      // as btnPhone.
      id = R.id.btn_phone;
      Button btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.popupClose;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogPaySuccessfullyBinding((ConstraintLayout) rootView, btnPhone, btnWechat,
          popupClose, tvTitle);
    }
    // Reached only after a break, with id still holding the value that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
