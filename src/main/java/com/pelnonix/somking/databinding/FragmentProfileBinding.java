/*
 * Binds the views of the fragment_profile layout to typed, non-null fields so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves all 49 required child views by id in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first id that was missing. Once built, the
 * object holds only final references and does not change them again.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelnonix.somking.R;

/**
 * Every public field is final and was checked non-null in bind before the constructor ran, so code
 * using a binding needs no null checks on its fields.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionAsk;

  @NonNull
  public final ConstraintLayout agentLayout;

  @NonNull
  public final TextView btnVipRenewals;

  @NonNull
  public final TextView clearValue;

  @NonNull
  public final TextView collectNotLabel;

  @NonNull
  public final TextView fileLabel;

  @NonNull
  public final ImageView fileLogo;

  /**
   * Guideline is a ConstraintLayout helper that other views constrain against and that draws
   * nothing, so moving it shifts those views rather than showing anything itself.
   */
  @NonNull
  public final Guideline guidelineCollect5;

  @NonNull
  public final Guideline guidelineWidget5;

  @NonNull
  public final ConstraintLayout itemAbout;

  @NonNull
  public final ConstraintLayout itemAgreement;

  @NonNull
  public final ConstraintLayout itemClear;

  @NonNull
  public final ConstraintLayout itemFeedback;

  @NonNull
  public final ConstraintLayout itemPrivacy;

  /**
   * Declared as ShapeableImageView rather than ImageView, so callers get its shape-appearance
   * methods without a cast; the view with this id must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView labelSmokingYear;

  @NonNull
  public final ConstraintLayout layoutCollect;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHistoryLabel;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Typed only as View, so callers see just the View methods here, whatever class the layout
   * actually uses for it.
   */
  @NonNull
  public final View layoutLogin;

  @NonNull
  public final ConstraintLayout layoutTutorial;

  @NonNull
  public final ConstraintLayout layoutVip;

  /**
   * The three line_action guidelines are held like the other two, as positions that constrained
   * views follow, not as visible content.
   */
  @NonNull
  public final Guideline lineActionBottom;

  @NonNull
  public final Guideline lineActionLeft;

  @NonNull
  public final Guideline lineActionTop;

  @NonNull
  public final View profileTopBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmokingYear;

  @NonNull
  public final TextView tvVipRights1;

  @NonNull
  public final TextView tvVipRights2;

  @NonNull
  public final TextView tvVipRights3;

  @NonNull
  public final TextView tvVipRights4;

  @NonNull
  public final View viewVip;

  @NonNull
  public final View viewVipRenewals;

  @NonNull
  public final TextView vipDate;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * changing it shows or hides those members together and overrides their own visibility settings.
   */
  @NonNull
  public final Group vipGroup;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final TextView vipNote;

  /**
   * Works the same way as vipGroup for whichever views the layout lists under this group.
   */
  @NonNull
  public final Group vipRenewalsGroup;

  @NonNull
  public final ImageView vipRights1;

  @NonNull
  public final ImageView vipRights2;

  @NonNull
  public final ImageView vipRights3;

  @NonNull
  public final ImageView vipRights4;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final TextView widgetLabel;

  @NonNull
  public final ImageView widgetLogo;

  @NonNull
  public final TextView widgetNotLabel;

  /**
   * Private so that the only way to get an instance is through bind, which checks every argument
   * first; many parameters share a type, so an argument swapped in the call from bind would still
   * compile and wire the wrong view to a field.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionAsk, @NonNull ConstraintLayout agentLayout,
      @NonNull TextView btnVipRenewals, @NonNull TextView clearValue,
      @NonNull TextView collectNotLabel, @NonNull TextView fileLabel, @NonNull ImageView fileLogo,
      @NonNull Guideline guidelineCollect5, @NonNull Guideline guidelineWidget5,
      @NonNull ConstraintLayout itemAbout, @NonNull ConstraintLayout itemAgreement,
      @NonNull ConstraintLayout itemClear, @NonNull ConstraintLayout itemFeedback,
      @NonNull ConstraintLayout itemPrivacy, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivEdit, @NonNull TextView labelSmokingYear,
      @NonNull ConstraintLayout layoutCollect, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutHistoryLabel, @NonNull LinearLayout layoutItem,
      @NonNull View layoutLogin, @NonNull ConstraintLayout layoutTutorial,
      @NonNull ConstraintLayout layoutVip, @NonNull Guideline lineActionBottom,
      @NonNull Guideline lineActionLeft, @NonNull Guideline lineActionTop,
      @NonNull View profileTopBg, @NonNull TextView tvName, @NonNull TextView tvSmokingYear,
      @NonNull TextView tvVipRights1, @NonNull TextView tvVipRights2,
      @NonNull TextView tvVipRights3, @NonNull TextView tvVipRights4, @NonNull View viewVip,
      @NonNull View viewVipRenewals, @NonNull TextView vipDate, @NonNull Group vipGroup,
      @NonNull ImageView vipLogo, @NonNull TextView vipNote, @NonNull Group vipRenewalsGroup,
      @NonNull ImageView vipRights1, @NonNull ImageView vipRights2, @NonNull ImageView vipRights3,
      @NonNull ImageView vipRights4, @NonNull TextView vipTitle, @NonNull TextView widgetLabel,
      @NonNull ImageView widgetLogo, @NonNull TextView widgetNotLabel) {
    this.rootView = rootView;
    this.actionAsk = actionAsk;
    this.agentLayout = agentLayout;
    this.btnVipRenewals = btnVipRenewals;
    this.clearValue = clearValue;
    this.collectNotLabel = collectNotLabel;
    this.fileLabel = fileLabel;
    this.fileLogo = fileLogo;
    this.guidelineCollect5 = guidelineCollect5;
    this.guidelineWidget5 = guidelineWidget5;
    this.itemAbout = itemAbout;
    this.itemAgreement = itemAgreement;
    this.itemClear = itemClear;
    this.itemFeedback = itemFeedback;
    this.itemPrivacy = itemPrivacy;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.labelSmokingYear = labelSmokingYear;
    this.layoutCollect = layoutCollect;
    this.layoutContent = layoutContent;
    this.layoutHistoryLabel = layoutHistoryLabel;
    this.layoutItem = layoutItem;
    this.layoutLogin = layoutLogin;
    this.layoutTutorial = layoutTutorial;
    this.layoutVip = layoutVip;
    this.lineActionBottom = lineActionBottom;
    this.lineActionLeft = lineActionLeft;
    this.lineActionTop = lineActionTop;
    this.profileTopBg = profileTopBg;
    this.tvName = tvName;
    this.tvSmokingYear = tvSmokingYear;
    this.tvVipRights1 = tvVipRights1;
    this.tvVipRights2 = tvVipRights2;
    this.tvVipRights3 = tvVipRights3;
    this.tvVipRights4 = tvVipRights4;
    this.viewVip = viewVip;
    this.viewVipRenewals = viewVipRenewals;
    this.vipDate = vipDate;
    this.vipGroup = vipGroup;
    this.vipLogo = vipLogo;
    this.vipNote = vipNote;
    this.vipRenewalsGroup = vipRenewalsGroup;
    this.vipRights1 = vipRights1;
    this.vipRights2 = vipRights2;
    this.vipRights3 = vipRights3;
    this.vipRights4 = vipRights4;
    this.vipTitle = vipTitle;
    this.widgetLabel = widgetLabel;
    this.widgetLogo = widgetLogo;
    this.widgetNotLabel = widgetNotLabel;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same root object
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent and
   * is not attached; the caller has to place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly for
   * addView.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than the
    // parent; a non-null parent is then used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // The attach happens before bind, so if bind throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so the missing-view check applies whichever one the
    // caller uses.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final return throws ClassCastException
   * after every lookup has succeeded; the lookups search the descendants of rootView.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw after this block, so only falling through
    // every null check reaches the constructor.
    missingId: {
      // Example: if file_label is absent, the five earlier lookups succeed, id then holds
      // R.id.file_label, its lookup returns null and the break leaves id unchanged, so the error
      // names file_label and fileLogo onward are never searched.
      id = R.id.action_ask;
      // findChildViewById infers its return type from this variable, so a view that has this id
      // but is not an AppCompatButton fails with ClassCastException here, not with the
      // missing-view exception below.
      AppCompatButton actionAsk = ViewBindings.findChildViewById(rootView, id);
      if (actionAsk == null) {
        break missingId;
      }

      id = R.id.agent_layout;
      ConstraintLayout agentLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        break missingId;
      }

      id = R.id.btnVipRenewals;
      TextView btnVipRenewals = ViewBindings.findChildViewById(rootView, id);
      if (btnVipRenewals == null) {
        break missingId;
      }

      id = R.id.clear_value;
      TextView clearValue = ViewBindings.findChildViewById(rootView, id);
      if (clearValue == null) {
        break missingId;
      }

      id = R.id.collect_not_label;
      TextView collectNotLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectNotLabel == null) {
        break missingId;
      }

      id = R.id.file_label;
      TextView fileLabel = ViewBindings.findChildViewById(rootView, id);
      if (fileLabel == null) {
        break missingId;
      }

      id = R.id.fileLogo;
      ImageView fileLogo = ViewBindings.findChildViewById(rootView, id);
      if (fileLogo == null) {
        break missingId;
      }

      // Guidelines are found by id like any other child, so a layout that drops one fails bind
      // just as a missing visible view would.
      id = R.id.guideline_collect_5;
      Guideline guidelineCollect5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCollect5 == null) {
        break missingId;
      }

      id = R.id.guideline_widget_5;
      Guideline guidelineWidget5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWidget5 == null) {
        break missingId;
      }

      id = R.id.item_about;
      ConstraintLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_agreement;
      ConstraintLayout itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_clear;
      ConstraintLayout itemClear = ViewBindings.findChildViewById(rootView, id);
      if (itemClear == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      ConstraintLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      ConstraintLayout itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      // The ShapeableImageView type is enforced at this assignment, so swapping the avatar for a
      // plain ImageView in the layout breaks bind here.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.label_smoking_year;
      TextView labelSmokingYear = ViewBindings.findChildViewById(rootView, id);
      if (labelSmokingYear == null) {
        break missingId;
      }

      id = R.id.layoutCollect;
      ConstraintLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_history_label;
      ConstraintLayout layoutHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryLabel == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // Because the variable is typed as View, any view class with this id passes; only its
      // absence stops bind.
      id = R.id.layout_login;
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutTutorial;
      ConstraintLayout layoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorial == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      ConstraintLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.line_action_bottom;
      Guideline lineActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineActionBottom == null) {
        break missingId;
      }

      id = R.id.line_action_left;
      Guideline lineActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineActionLeft == null) {
        break missingId;
      }

      id = R.id.line_action_top;
      Guideline lineActionTop = ViewBindings.findChildViewById(rootView, id);
      if (lineActionTop == null) {
        break missingId;
      }

      id = R.id.profile_top_bg;
      View profileTopBg = ViewBindings.findChildViewById(rootView, id);
      if (profileTopBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_smoking_year;
      TextView tvSmokingYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokingYear == null) {
        break missingId;
      }

      id = R.id.tvVipRights1;
      TextView tvVipRights1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights1 == null) {
        break missingId;
      }

      id = R.id.tvVipRights2;
      TextView tvVipRights2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights2 == null) {
        break missingId;
      }

      id = R.id.tvVipRights3;
      TextView tvVipRights3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights3 == null) {
        break missingId;
      }

      id = R.id.tvVipRights4;
      TextView tvVipRights4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights4 == null) {
        break missingId;
      }

      id = R.id.viewVip;
      View viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      id = R.id.viewVipRenewals;
      View viewVipRenewals = ViewBindings.findChildViewById(rootView, id);
      if (viewVipRenewals == null) {
        break missingId;
      }

      id = R.id.vipDate;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      // Groups are views in the hierarchy and are looked up by id like the rest.
      id = R.id.vipGroup;
      Group vipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      id = R.id.vipLogo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      id = R.id.vipNote;
      TextView vipNote = ViewBindings.findChildViewById(rootView, id);
      if (vipNote == null) {
        break missingId;
      }

      // Found the same way as vipGroup; a missing group aborts bind even though it draws nothing.
      id = R.id.vipRenewalsGroup;
      Group vipRenewalsGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipRenewalsGroup == null) {
        break missingId;
      }

      id = R.id.vipRights1;
      ImageView vipRights1 = ViewBindings.findChildViewById(rootView, id);
      if (vipRights1 == null) {
        break missingId;
      }

      id = R.id.vipRights2;
      ImageView vipRights2 = ViewBindings.findChildViewById(rootView, id);
      if (vipRights2 == null) {
        break missingId;
      }

      id = R.id.vipRights3;
      ImageView vipRights3 = ViewBindings.findChildViewById(rootView, id);
      if (vipRights3 == null) {
        break missingId;
      }

      id = R.id.vipRights4;
      ImageView vipRights4 = ViewBindings.findChildViewById(rootView, id);
      if (vipRights4 == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.widget_label;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      id = R.id.widgetLogo;
      ImageView widgetLogo = ViewBindings.findChildViewById(rootView, id);
      if (widgetLogo == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required id resolved to
      // a view of the expected class.
      id = R.id.widget_not_label;
      TextView widgetNotLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetNotLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is cast only here,
      // after all lookups.
      return new FragmentProfileBinding((ConstraintLayout) rootView, actionAsk, agentLayout,
          btnVipRenewals, clearValue, collectNotLabel, fileLabel, fileLogo, guidelineCollect5,
          guidelineWidget5, itemAbout, itemAgreement, itemClear, itemFeedback, itemPrivacy, ivAvatar,
          ivEdit, labelSmokingYear, layoutCollect, layoutContent, layoutHistoryLabel, layoutItem,
          layoutLogin, layoutTutorial, layoutVip, lineActionBottom, lineActionLeft, lineActionTop,
          profileTopBg, tvName, tvSmokingYear, tvVipRights1, tvVipRights2, tvVipRights3,
          tvVipRights4, viewVip, viewVipRenewals, vipDate, vipGroup, vipLogo, vipNote,
          vipRenewalsGroup, vipRights1, vipRights2, vipRights3, vipRights4, vipTitle, widgetLabel,
          widgetLogo, widgetNotLabel);
    }
    // getResourceName turns the numeric id held in id into its readable package:id/name form, so
    // the message shows the layout name of the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, makes a layout that lacks a
    // required view fail when it is bound rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
