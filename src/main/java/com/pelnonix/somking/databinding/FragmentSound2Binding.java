/*
 * Binds the fragment_sound2 layout's views to final fields: an action container, cover and logo
 * images, next, pause, play and preview images, a timer text and a MaterialToolbar. inflate builds
 * the tree from the layout and passes it to bind. bind checks nine ids in a fixed order and either
 * returns a binding holding all of them or throws for the first missing id. The binding keeps no
 * state beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelnonix.somking.R;

public final class FragmentSound2Binding implements ViewBinding {

  /**
   * The view given to bind, kept under its ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutAction;

  public final ImageView soundCover;

  public final ShapeableImageView soundLogo;

  public final ImageView soundNext;

  public final ImageView soundPause;

  public final ImageView soundPlay;

  public final ImageView soundPreview;

  public final TextView timer;

  public final MaterialToolbar toolbar;

  /**
   * Five ImageView arguments follow one another, so their order must match the call in bind; a
   * swap would compile and bind, say, play to pause.
   */
  private FragmentSound2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAction, @NonNull ImageView soundCover,
      @NonNull ShapeableImageView soundLogo, @NonNull ImageView soundNext,
      @NonNull ImageView soundPause, @NonNull ImageView soundPlay,
      @NonNull ImageView soundPreview, @NonNull TextView timer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.soundCover = soundCover;
    this.soundLogo = soundLogo;
    this.soundNext = soundNext;
    this.soundPause = soundPause;
    this.soundPlay = soundPlay;
    this.soundPreview = soundPreview;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSound2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSound2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; the addView
    // below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sound2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSound2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Each missing view breaks here with its own id; if sound_play is absent, the first five
    // lookups succeed, id becomes R.id.sound_play, and the exception names it.
    missingId: {
      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.sound_cover;
      ImageView soundCover = ViewBindings.findChildViewById(rootView, id);
      if (soundCover == null) {
        break missingId;
      }

      id = R.id.sound_logo;
      // The view under sound_logo must be a ShapeableImageView, or this assignment throws
      // ClassCastException.
      ShapeableImageView soundLogo = ViewBindings.findChildViewById(rootView, id);
      if (soundLogo == null) {
        break missingId;
      }

      id = R.id.sound_next;
      ImageView soundNext = ViewBindings.findChildViewById(rootView, id);
      if (soundNext == null) {
        break missingId;
      }

      id = R.id.sound_pause;
      ImageView soundPause = ViewBindings.findChildViewById(rootView, id);
      if (soundPause == null) {
        break missingId;
      }

      id = R.id.sound_play;
      ImageView soundPlay = ViewBindings.findChildViewById(rootView, id);
      if (soundPlay == null) {
        break missingId;
      }

      id = R.id.sound_preview;
      ImageView soundPreview = ViewBindings.findChildViewById(rootView, id);
      if (soundPreview == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentSound2Binding((ConstraintLayout) rootView, layoutAction, soundCover,
          soundLogo, soundNext, soundPause, soundPlay, soundPreview, timer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
