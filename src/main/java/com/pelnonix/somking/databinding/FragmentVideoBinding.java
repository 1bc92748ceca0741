/*
 * Exposes the six child views of the fragment_video layout, including a MaterialToolbar and an
 * ExoPlayer PlayerView, as typed final fields. inflate builds the tree and passes its root to
 * bind, which checks each id in turn and creates the binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout videoLoading;

  @NonNull
  public final TextView videoText;

  /**
   * PlayerView only displays a player; this class never creates or sets one, so nothing plays
   * through the binding alone.
   */
  @NonNull
  public final PlayerView videoView;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout videoLoading,
      @NonNull TextView videoText, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.videoLoading = videoLoading;
    this.videoText = videoText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // If video_loading is absent, header_layout, title and toolbar pass, and the fourth lookup
    // breaks with id set to R.id.video_loading. video_text and video_view are then never checked.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_loading;
      ConstraintLayout videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of fragment_video is not a
      // ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, headerLayout, title, toolbar,
          videoLoading, videoText, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
