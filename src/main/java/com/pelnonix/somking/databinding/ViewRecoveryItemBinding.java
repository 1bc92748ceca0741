/*
 * Binds the recovery item layout, whose ConstraintLayout root holds a ShapeableImageView and a
 * text view. The inflate overloads create the layout and hand it to bind. bind looks up the two
 * children by id and reuses the root for optionItem, so optionItem and getRoot return the same
 * view.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelnonix.somking.R;

public final class ViewRecoveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivColor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout optionItem;

  private ViewRecoveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivColor, @NonNull TextView name,
      @NonNull ConstraintLayout optionItem) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.name = name;
    this.optionItem = optionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The manual addView keeps the return value as
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.view_recovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecoveryItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    // Only the two children are searched. A null from either lookup exits with id still set to
    // that view, and the code after the block reports it.
    missingId: {
      id = R.id.iv_color;
      ShapeableImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The option item is the root itself, so it needs no lookup and cannot be missing. This cast
      // and the one below throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout optionItem = (ConstraintLayout) rootView;

      return new ViewRecoveryItemBinding((ConstraintLayout) rootView, ivColor, name, optionItem);
    }
    // Reached only through a break. The id's resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
