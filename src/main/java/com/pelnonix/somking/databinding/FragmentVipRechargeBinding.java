/*
 * Exposes the 23 child views of the fragment_vip_recharge layout as typed final fields. Among them
 * are five benefit texts, three card texts, three guidelines, a recharge button, a RecyclerView
 * and a ProgressBar. inflate builds the tree and passes its root to bind, which looks the views up
 * in a fixed order and stops at the first absent one. The private constructor runs only after
 * every lookup succeeds, so a returned binding never holds a null field. A missing view instead
 * ends in a NullPointerException naming its resource.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

/**
 * Every field is a strong reference to a view in the inflated tree, so holding a binding keeps
 * that tree reachable.
 */
public final class FragmentVipRechargeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root to ConstraintLayout before it
   * lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefits01;

  @NonNull
  public final TextView benefits02;

  @NonNull
  public final TextView benefits03;

  @NonNull
  public final TextView benefits04;

  @NonNull
  public final TextView benefits05;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any view class with the layoutStatusBar id is accepted; only its
   * absence fails bind.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutVipData;

  @NonNull
  public final TextView lifeCard;

  /**
   * The three Guideline views are required like any other. If the layout drops one of the line_vip
   * ids, bind fails even though a Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline lineVipLife;

  @NonNull
  public final Guideline lineVipSeason;

  @NonNull
  public final Guideline lineVipYear;

  @NonNull
  public final TextView seasonCard;

  @NonNull
  public final ConstraintLayout vipBenefits;

  @NonNull
  public final TextView vipBenefitsLabel;

  /**
   * The one LinearLayout; the assignment in bind throws ClassCastException if vip_buy is declared
   * as another class.
   */
  @NonNull
  public final LinearLayout vipBuy;

  @NonNull
  public final TextView vipBuyLabel;

  /**
   * Found but not configured here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView vipData;

  @NonNull
  public final TextView vipInstructions;

  /**
   * Bound like the rest; this class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar vipLoading;

  @NonNull
  public final TextView vipSelectionLabel;

  @NonNull
  public final TextView yearCard;

  /**
   * Runs of same-typed parameters, such as the five benefit TextViews, can be swapped without a
   * compile error. The order must therefore match the argument list in bind exactly.
   */
  private FragmentVipRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefits01, @NonNull TextView benefits02, @NonNull TextView benefits03,
      @NonNull TextView benefits04, @NonNull TextView benefits05, @NonNull Button btnRecharge,
      @NonNull ImageView ivBack, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutVipData, @NonNull TextView lifeCard,
      @NonNull Guideline lineVipLife, @NonNull Guideline lineVipSeason,
      @NonNull Guideline lineVipYear, @NonNull TextView seasonCard,
      @NonNull ConstraintLayout vipBenefits, @NonNull TextView vipBenefitsLabel,
      @NonNull LinearLayout vipBuy, @NonNull TextView vipBuyLabel, @NonNull RecyclerView vipData,
      @NonNull TextView vipInstructions, @NonNull ProgressBar vipLoading,
      @NonNull TextView vipSelectionLabel, @NonNull TextView yearCard) {
    this.rootView = rootView;
    this.benefits01 = benefits01;
    this.benefits02 = benefits02;
    this.benefits03 = benefits03;
    this.benefits04 = benefits04;
    this.benefits05 = benefits05;
    this.btnRecharge = btnRecharge;
    this.ivBack = ivBack;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutVipData = layoutVipData;
    this.lifeCard = lifeCard;
    this.lineVipLife = lineVipLife;
    this.lineVipSeason = lineVipSeason;
    this.lineVipYear = lineVipYear;
    this.seasonCard = seasonCard;
    this.vipBenefits = vipBenefits;
    this.vipBenefitsLabel = vipBenefitsLabel;
    this.vipBuy = vipBuy;
    this.vipBuyLabel = vipBuyLabel;
    this.vipData = vipData;
    this.vipInstructions = vipInstructions;
    this.vipLoading = vipLoading;
    this.vipSelectionLabel = vipSelectionLabel;
    this.yearCard = yearCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true the root is added by addView,
    // which requires a non-null parent, and it stays added even if bind then throws.
    View root = inflater.inflate(R.layout.fragment_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Each id must match the layout exactly as written, and the lookups run in this order. If
    // benefits_03 is missing, benefits_01 and benefits_02 pass and the message names benefits_03.
    missingId: {
      id = R.id.benefits_01;
      TextView benefits01 = ViewBindings.findChildViewById(rootView, id);
      if (benefits01 == null) {
        break missingId;
      }

      id = R.id.benefits_02;
      TextView benefits02 = ViewBindings.findChildViewById(rootView, id);
      if (benefits02 == null) {
        break missingId;
      }

      id = R.id.benefits_03;
      TextView benefits03 = ViewBindings.findChildViewById(rootView, id);
      if (benefits03 == null) {
        break missingId;
      }

      id = R.id.benefits_04;
      TextView benefits04 = ViewBindings.findChildViewById(rootView, id);
      if (benefits04 == null) {
        break missingId;
      }

      id = R.id.benefits_05;
      TextView benefits05 = ViewBindings.findChildViewById(rootView, id);
      if (benefits05 == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layoutVipData;
      ConstraintLayout layoutVipData = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipData == null) {
        break missingId;
      }

      id = R.id.life_card;
      TextView lifeCard = ViewBindings.findChildViewById(rootView, id);
      if (lifeCard == null) {
        break missingId;
      }

      id = R.id.line_vip_life;
      Guideline lineVipLife = ViewBindings.findChildViewById(rootView, id);
      if (lineVipLife == null) {
        break missingId;
      }

      id = R.id.line_vip_season;
      Guideline lineVipSeason = ViewBindings.findChildViewById(rootView, id);
      if (lineVipSeason == null) {
        break missingId;
      }

      id = R.id.line_vip_year;
      Guideline lineVipYear = ViewBindings.findChildViewById(rootView, id);
      if (lineVipYear == null) {
        break missingId;
      }

      id = R.id.season_card;
      TextView seasonCard = ViewBindings.findChildViewById(rootView, id);
      if (seasonCard == null) {
        break missingId;
      }

      id = R.id.vip_benefits;
      ConstraintLayout vipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefits == null) {
        break missingId;
      }

      id = R.id.vip_benefits_label;
      TextView vipBenefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefitsLabel == null) {
        break missingId;
      }

      id = R.id.vip_buy;
      LinearLayout vipBuy = ViewBindings.findChildViewById(rootView, id);
      if (vipBuy == null) {
        break missingId;
      }

      id = R.id.vip_buy_label;
      TextView vipBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyLabel == null) {
        break missingId;
      }

      id = R.id.vipData;
      RecyclerView vipData = ViewBindings.findChildViewById(rootView, id);
      if (vipData == null) {
        break missingId;
      }

      id = R.id.vip_instructions;
      TextView vipInstructions = ViewBindings.findChildViewById(rootView, id);
      if (vipInstructions == null) {
        break missingId;
      }

      // The assignment casts to ProgressBar, so vipLoading must be a ProgressBar or one of its
      // subclasses.
      id = R.id.vipLoading;
      ProgressBar vipLoading = ViewBindings.findChildViewById(rootView, id);
      if (vipLoading == null) {
        break missingId;
      }

      id = R.id.vip_selection_label;
      TextView vipSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipSelectionLabel == null) {
        break missingId;
      }

      id = R.id.year_card;
      TextView yearCard = ViewBindings.findChildViewById(rootView, id);
      if (yearCard == null) {
        break missingId;
      }

      // Reached only after all 23 lookups; the root cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentVipRechargeBinding((ConstraintLayout) rootView, benefits01, benefits02,
          benefits03, benefits04, benefits05, btnRecharge, ivBack, layoutStatusBar, layoutVipData,
          lifeCard, lineVipLife, lineVipSeason, lineVipYear, seasonCard, vipBenefits,
          vipBenefitsLabel, vipBuy, vipBuyLabel, vipData, vipInstructions, vipLoading,
          vipSelectionLabel, yearCard);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
