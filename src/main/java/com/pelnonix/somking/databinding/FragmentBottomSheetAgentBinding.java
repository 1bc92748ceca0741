/*
 * Inflates or binds the fragment_bottom_sheet_agent layout and holds its nine required child views
 * beside the root ConstraintLayout: a ConstraintLayout, a ShapeableImageView, two Buttons, an
 * ImageView and four TextViews. Calls flow from either inflate overload into bind. bind is the
 * only caller of the private constructor, so every instance has all nine fields set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pelnonix.somking.R;

public final class FragmentBottomSheetAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agentLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final TextView certificationLogo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTip;

  /**
   * Takes views that bind has already resolved; the constructor does no lookup or checking of its
   * own.
   */
  private FragmentBottomSheetAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agentLayout, @NonNull ShapeableImageView avatar,
      @NonNull Button btnPhone, @NonNull Button btnWechat, @NonNull TextView certificationLogo,
      @NonNull ImageView close, @NonNull TextView info, @NonNull TextView name,
      @NonNull TextView nameTip) {
    this.rootView = rootView;
    this.agentLayout = agentLayout;
    this.avatar = avatar;
    this.btnPhone = btnPhone;
    this.btnWechat = btnWechat;
    this.certificationLogo = certificationLogo;
    this.close = close;
    this.info = info;
    this.name = name;
    this.nameTip = nameTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are dropped; pass a parent to the
    // three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attachToParent below decides whether the view is
    // added, and adding needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetAgentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The pay sheet binding also looks up agent_layout and close; each search is confined to its
      // own rootView, so the shared names do not mix the two sheets' views.
      id = R.id.agent_layout;
      ConstraintLayout agentLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      id = R.id.certification_logo;
      TextView certificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (certificationLogo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_tip;
      TextView nameTip = ViewBindings.findChildViewById(rootView, id);
      if (nameTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentBottomSheetAgentBinding((ConstraintLayout) rootView, agentLayout, avatar,
          btnPhone, btnWechat, certificationLogo, close, info, name, nameTip);
    }
    // The message holds the full resource name, for example <package>:id/name_tip when only
    // name_tip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
