/*
 * Binds the view_home_case_item layout, exposing a button, an avatar image, a header
 * ConstraintLayout and ten text views under a ConstraintLayout root. Callers get an instance
 * through inflate, which creates and optionally attaches the tree, or through bind on an existing
 * tree. Either way, bind resolves all thirteen children by id before the private constructor runs.
 * The lookups go in a fixed order, and the first failure ends binding with an exception naming
 * that id, so a partly bound object never exists.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelnonix.somking.R;

public final class ViewHomeCaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView certificationLogo;

  @NonNull
  public final TextView info;

  /**
   * A nested ConstraintLayout found by id; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView platformLabel;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private ViewHomeCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull TextView amount, @NonNull TextView amountLabel,
      @NonNull ShapeableImageView avatar, @NonNull TextView certificationLogo,
      @NonNull TextView info, @NonNull ConstraintLayout layoutHeader, @NonNull TextView name,
      @NonNull TextView platform, @NonNull TextView platformLabel, @NonNull TextView result,
      @NonNull TextView resultLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.action = action;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.avatar = avatar;
    this.certificationLogo = certificationLogo;
    this.info = info;
    this.layoutHeader = layoutHeader;
    this.name = name;
    this.platform = platform;
    this.platformLabel = platformLabel;
    this.result = result;
    this.resultLabel = resultLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because attaching during inflation would return the parent
    // instead of the layout root that bind needs. Passing parent still lets the inflater derive
    // layout params for the root.
    View root = inflater.inflate(R.layout.view_home_case_item, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCaseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is assigned before each lookup and not changed after a break, so the throw below reports
    // exactly the id whose lookup returned null. For a tree lacking both amount_label and result,
    // amount_label is reported because it is checked first.
    missingId: {
      id = R.id.action;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails at
      // this first lookup and the message names action.
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.certification_logo;
      TextView certificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (certificationLogo == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.platform_label;
      TextView platformLabel = ViewBindings.findChildViewById(rootView, id);
      if (platformLabel == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_label;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewHomeCaseItemBinding((ConstraintLayout) rootView, action, amount, amountLabel,
          avatar, certificationLogo, info, layoutHeader, name, platform, platformLabel, result,
          resultLabel, titleLabel);
    }
    // getResourceName gives the id in package:type/entry form for the message, which is always
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
