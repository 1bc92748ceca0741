/*
 * Binds the view_ai_answer_item layout, exposing a progress bar, two image views and a text view
 * as final fields under a ConstraintLayout root. inflate builds the tree and hands it to bind.
 * bind resolves each child by id in a fixed order and throws, naming the first one that is absent.
 * Unlike the other fields, itemRoot is the root itself rather than a child found by id.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelnonix.somking.R;

public final class ViewAiAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar aiLoading;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  /**
   * The same object as rootView, exposed as a public field while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ShapeableImageView ivAvatar;

  private ViewAiAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar aiLoading, @NonNull ImageView itemAvatar, @NonNull TextView itemContent,
      @NonNull ConstraintLayout itemRoot, @NonNull ShapeableImageView ivAvatar) {
    this.rootView = rootView;
    this.aiLoading = aiLoading;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemRoot = itemRoot;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating so that bind receives the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_ai_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiAnswerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before every lookup, so after a break it names the child that was missing;
    // with both item_avatar and iv_avatar absent, item_avatar is reported because it is checked
    // first.
    missingId: {
      id = R.id.ai_loading;
      ProgressBar aiLoading = ViewBindings.findChildViewById(rootView, id);
      if (aiLoading == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // findChildViewById searches only the views below the one it is given, so the root cannot be
      // found that way and is cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ViewAiAnswerItemBinding((ConstraintLayout) rootView, aiLoading, itemAvatar,
          itemContent, itemRoot, ivAvatar);
    }
    // The id is turned into a resource name so the exception message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
