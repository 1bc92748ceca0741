/*
 * Wraps the fragment_course layout, exposing its root ConstraintLayout and twenty required
 * children as typed final fields, including an ExoPlayer PlayerView. Callers go through inflate or
 * bind: the inflate overloads build the view tree and pass it to bind, which alone constructs the
 * binding. bind checks all twenty ids in a fixed order and throws on the first one that is absent,
 * so a returned instance has no null fields. Nothing here touches the player or any view state;
 * the class only collects references.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelnonix.somking.R;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * The exact view given to bind, held after a cast; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionAsk;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layoutHistoryLabel;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final Guideline lineActionBottom;

  @NonNull
  public final Guideline lineActionTop;

  @NonNull
  public final Guideline lineFirstBottom;

  @NonNull
  public final Guideline lineFirstRight;

  @NonNull
  public final Guideline lineFirstTop;

  @NonNull
  public final ConstraintLayout scienceFirst;

  /**
   * Declared as a plain View, so any view class under science_first_click satisfies bind. For the
   * typed fields, the class must match.
   */
  @NonNull
  public final View scienceFirstClick;

  @NonNull
  public final ImageView scienceLock;

  @NonNull
  public final ConstraintLayout scienceVideo;

  @NonNull
  public final ProgressBar videoLoading;

  /**
   * Typed as the ExoPlayer PlayerView; a view of another class under video_view makes bind throw
   * ClassCastException instead of returning.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView zoomIn;

  /**
   * Private, with twenty-one non-null parameters in field order; bind is its only caller and
   * passes values it has already checked for null.
   */
  private FragmentCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionAsk,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layoutHistoryLabel, @NonNull ConstraintLayout layoutVideo,
      @NonNull Guideline lineActionBottom, @NonNull Guideline lineActionTop,
      @NonNull Guideline lineFirstBottom, @NonNull Guideline lineFirstRight,
      @NonNull Guideline lineFirstTop, @NonNull ConstraintLayout scienceFirst,
      @NonNull View scienceFirstClick, @NonNull ImageView scienceLock,
      @NonNull ConstraintLayout scienceVideo, @NonNull ProgressBar videoLoading,
      @NonNull PlayerView videoView, @NonNull View viewTop, @NonNull ImageView zoomIn) {
    this.rootView = rootView;
    this.actionAsk = actionAsk;
    this.headerLayout = headerLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutHistoryLabel = layoutHistoryLabel;
    this.layoutVideo = layoutVideo;
    this.lineActionBottom = lineActionBottom;
    this.lineActionTop = lineActionTop;
    this.lineFirstBottom = lineFirstBottom;
    this.lineFirstRight = lineFirstRight;
    this.lineFirstTop = lineFirstTop;
    this.scienceFirst = scienceFirst;
    this.scienceFirstClick = scienceFirstClick;
    this.scienceLock = scienceLock;
    this.scienceVideo = scienceVideo;
    this.videoLoading = videoLoading;
    this.videoView = videoView;
    this.viewTop = viewTop;
    this.zoomIn = zoomIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; the parent, when
    // given, is used only to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id on the failing entry.
    // With action_ask through layout_2 present and layout_3 absent, id ends as R.id.layout_3 and
    // the fifteen later ids are never checked.
    missingId: {
      id = R.id.action_ask;
      // findChildViewById returns a generic type, so the assignment to an ImageView local casts. A
      // matching id on a view of another class throws ClassCastException here instead of breaking
      // out.
      ImageView actionAsk = ViewBindings.findChildViewById(rootView, id);
      if (actionAsk == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_history_label;
      ConstraintLayout layoutHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryLabel == null) {
        break missingId;
      }

      id = R.id.layout_video;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.line_action_bottom;
      // The Guidelines are required like every other child; removing one from the layout makes
      // bind throw.
      Guideline lineActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineActionBottom == null) {
        break missingId;
      }

      id = R.id.line_action_top;
      Guideline lineActionTop = ViewBindings.findChildViewById(rootView, id);
      if (lineActionTop == null) {
        break missingId;
      }

      id = R.id.line_first_bottom;
      Guideline lineFirstBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineFirstBottom == null) {
        break missingId;
      }

      id = R.id.line_first_right;
      Guideline lineFirstRight = ViewBindings.findChildViewById(rootView, id);
      if (lineFirstRight == null) {
        break missingId;
      }

      id = R.id.line_first_top;
      Guideline lineFirstTop = ViewBindings.findChildViewById(rootView, id);
      if (lineFirstTop == null) {
        break missingId;
      }

      id = R.id.science_first;
      ConstraintLayout scienceFirst = ViewBindings.findChildViewById(rootView, id);
      if (scienceFirst == null) {
        break missingId;
      }

      id = R.id.science_first_click;
      View scienceFirstClick = ViewBindings.findChildViewById(rootView, id);
      if (scienceFirstClick == null) {
        break missingId;
      }

      id = R.id.science_lock;
      ImageView scienceLock = ViewBindings.findChildViewById(rootView, id);
      if (scienceLock == null) {
        break missingId;
      }

      id = R.id.science_video;
      ConstraintLayout scienceVideo = ViewBindings.findChildViewById(rootView, id);
      if (scienceVideo == null) {
        break missingId;
      }

      id = R.id.video_loading;
      ProgressBar videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast to ConstraintLayout throws if the
      // layout root is some other class.
      return new FragmentCourseBinding((ConstraintLayout) rootView, actionAsk, headerLayout,
          layout1, layout2, layout3, layoutHistoryLabel, layoutVideo, lineActionBottom,
          lineActionTop, lineFirstBottom, lineFirstRight, lineFirstTop, scienceFirst,
          scienceFirstClick, scienceLock, scienceVideo, videoLoading, videoView, viewTop, zoomIn);
    }
    // Converts the failing id to its package:type/entry name for the message; an id these
    // resources cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is signalled with NullPointerException, so callers must not expect a checked
    // or state exception from inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
