/*
 * Gives typed access to the rv_lung_exercise_item layout, whose only required child is the cover
 * ImageView. inflate creates the tree and passes it to bind. bind returns a binding around the
 * ConstraintLayout root, or throws naming cover_item if that view is absent.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class RvLungExerciseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverItem;

  private RvLungExerciseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverItem) {
    this.rootView = rootView;
    this.coverItem = coverItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLungExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLungExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the item's layout parameters come from parent
    // without adding it; it is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_lung_exercise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLungExerciseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only mean cover_item was missing.
    missingId: {
      id = R.id.cover_item;
      ImageView coverItem = ViewBindings.findChildViewById(rootView, id);
      if (coverItem == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new RvLungExerciseItemBinding((ConstraintLayout) rootView, coverItem);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
