/*
 * Inflates or binds the fragment_bottom_sheet_pay layout and exposes eighteen required child views
 * as final fields beside the root ConstraintLayout. Both inflate overloads lead into bind. bind
 * resolves the ids one after another, in the same order as the fields, and passes them all to the
 * private constructor. If any lookup returns null it throws instead, so no instance is ever partly
 * filled. The binding holds no other state and does not change the views it stores.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class FragmentBottomSheetPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agentLayout;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivPriceOld;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip4;

  /**
   * Typed as ProgressBar, whereas pb_loading in fragment_base is a ConstraintLayout, so the two
   * fields are not interchangeable.
   */
  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind; many of these parameters share the ImageView or
   * TextView type, so a swap would still compile and put views in the wrong fields.
   */
  private FragmentBottomSheetPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agentLayout, @NonNull CheckBox agreementCheckbox,
      @NonNull Button btnPay, @NonNull ImageView close, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivBook, @NonNull ImageView ivPriceOld, @NonNull ImageView ivTip1,
      @NonNull ImageView ivTip2, @NonNull ImageView ivTip3, @NonNull ImageView ivTip4,
      @NonNull ProgressBar pdLoading, @NonNull TextView tvPayLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull TextView tvSubTitle, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agentLayout = agentLayout;
    this.agreementCheckbox = agreementCheckbox;
    this.btnPay = btnPay;
    this.close = close;
    this.ivAlipay = ivAlipay;
    this.ivBook = ivBook;
    this.ivPriceOld = ivPriceOld;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.pdLoading = pdLoading;
    this.tvPayLabel = tvPayLabel;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's view; the addView below does
    // the attaching when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // agent_layout and close repeat ids used in the agent sheet layout; lookups stay within
      // rootView, so each binding finds its own views.
      id = R.id.agent_layout;
      ConstraintLayout agentLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_price_old;
      ImageView ivPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceOld == null) {
        break missingId;
      }

      // The four tip images have separate ids that are checked one by one; if iv_tip_2 and
      // iv_tip_3 are both missing, the message names iv_tip_2.
      id = R.id.iv_tip_1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip_3;
      ImageView ivTip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.iv_tip_4;
      ImageView ivTip4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip4 == null) {
        break missingId;
      }

      id = R.id.pd_loading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.tv_pay_label;
      TextView tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Eighteen checked views plus the root; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentBottomSheetPayBinding((ConstraintLayout) rootView, agentLayout,
          agreementCheckbox, btnPay, close, ivAlipay, ivBook, ivPriceOld, ivTip1, ivTip2, ivTip3,
          ivTip4, pdLoading, tvPayLabel, tvPrice, tvPriceOld, tvSubTitle, tvTip, tvTitle);
    }
    // The name is built only on this failure path, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
