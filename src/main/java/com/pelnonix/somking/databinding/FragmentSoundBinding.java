/*
 * Wraps the inflated sound-screen layout and holds typed references to its root ConstraintLayout
 * and six child views, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree from R.layout.fragment_sound and hands it to bind, which resolves every id
 * once and builds an instance whose fields are all final. bind can also be called directly on a
 * tree inflated elsewhere. Lookups run in a fixed order and stop at the first absent id, which is
 * reported by resource name in a NullPointerException, so a constructed binding never holds a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentSoundBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, so the root is reached through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCover;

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

  private FragmentSoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCover,
      @NonNull ConstraintLayout layoutTimer, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCloseLabel, @NonNull TextView textTimer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.layoutTimer = layoutTimer;
    this.recyclerView = recyclerView;
    this.textCloseLabel = textCloseLabel;
    this.textTimer = textTimer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies LayoutParams, and the addView
    // below does the attaching; attachToParent true with a null parent makes that addView throw.
    View root = inflater.inflate(R.layout.fragment_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name that view. A complete run returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.bg_cover;
      ImageView bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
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

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSoundBinding((ConstraintLayout) rootView, bgCover, layoutTimer,
          recyclerView, textCloseLabel, textTimer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
