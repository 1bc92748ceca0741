/*
 * Holds typed references to the seven child views of the view_agent_item layout under a
 * ConstraintLayout root, so callers read fields instead of searching the tree. Both inflate
 * overloads end in bind, which looks up each required child by id. It then either builds the
 * object or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so an instance always reflects the view tree it was bound to.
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

public final class ViewAgentItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; it is the view to add to a parent or
   * set as screen content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView certificationLogo;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTip;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ViewAgentItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton action,
      @NonNull ShapeableImageView avatar, @NonNull TextView certificationLogo,
      @NonNull TextView info, @NonNull TextView name, @NonNull TextView nameTip,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.certificationLogo = certificationLogo;
    this.info = info;
    this.name = name;
    this.nameTip = nameTip;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent, which bind needs. Passing parent still lets the inflater build the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_agent_item, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the id that was not found. The checks run in this fixed order, so if avatar and name were
    // both absent the message would name avatar.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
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

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewAgentItemBinding((ConstraintLayout) rootView, action, avatar,
          certificationLogo, info, name, nameTip, titleLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
