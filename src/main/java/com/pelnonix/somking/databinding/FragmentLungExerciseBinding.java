/*
 * Gives typed access to the children of the fragment_lung_exercise layout, so callers do not have
 * to look each one up themselves. Callers either use one of the inflate overloads, which inflate
 * the layout and pass the new tree to bind, or call bind on a view already inflated from that
 * layout. bind looks up nine required children by id in a fixed order and builds the binding only
 * if every one is found; otherwise it throws and names the first id it could not find. All fields
 * are final and set once, so a binding keeps referring to the tree it was built from.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentLungExerciseBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView bgCover;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCloseLabel;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView viewLung;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLungExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull ImageView bgCover, @NonNull Guideline guidelineCenter,
      @NonNull ConstraintLayout layoutTimer, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCloseLabel, @NonNull TextView textTimer,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView viewLung) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.bgCover = bgCover;
    this.guidelineCenter = guidelineCenter;
    this.layoutTimer = layoutTimer;
    this.recyclerView = recyclerView;
    this.textCloseLabel = textCloseLabel;
    this.textTimer = textTimer;
    this.toolbar = toolbar;
    this.viewLung = viewLung;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLungExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLungExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lung_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLungExerciseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if action_text is found but bg_cover is not, id still holds R.id.bg_cover at the
    // break, the exception names that resource, and no later view is looked up.
    missingId: {
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.bg_cover;
      ImageView bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      ConstraintLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_close_label;
      TextView textCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCloseLabel == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLung;
      ImageView viewLung = ViewBindings.findChildViewById(rootView, id);
      if (viewLung == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root fails here with
      // ClassCastException, and only after all nine lookups have succeeded.
      return new FragmentLungExerciseBinding((ConstraintLayout) rootView, actionText, bgCover,
          guidelineCenter, layoutTimer, recyclerView, textCloseLabel, textTimer, toolbar, viewLung);
    }
    // Converts the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
