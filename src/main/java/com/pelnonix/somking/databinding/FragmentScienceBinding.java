/*
 * Binds the views of the fragment_science layout to typed fields so callers reach them without
 * doing their own lookups. inflate builds the view tree from that layout resource and hands it to
 * bind. bind looks up nine required child views by id in a fixed order and throws on the first one
 * it cannot find. An instance holds only final view references, set once in the private
 * constructor, so the only ways to get one are inflate or bind on a tree whose root is a
 * ConstraintLayout.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnonix.somking.R;

public final class FragmentScienceBinding implements ViewBinding {

  /**
   * The same view object that bind received, kept under its ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView bgScienceVideoTop;

  public final ConstraintLayout headerContainer;

  public final ConstraintLayout headerLayout;

  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final ConstraintLayout topHeader;

  public final TextView videoTotal;

  /**
   * Private so every instance comes through bind, which has already null-checked each argument;
   * several arguments share a type, so swapping two of them would still compile.
   */
  private FragmentScienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgScienceVideoTop,
      @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topHeader, @NonNull TextView videoTotal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgScienceVideoTop = bgScienceVideoTop;
    this.headerContainer = headerContainer;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topHeader = topHeader;
    this.videoTotal = videoTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving it detached; the attach happens separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScienceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still
    // holding the failed lookup's id; if iv_back is absent, the first four lookups succeed, id
    // becomes R.id.iv_back, and the error names that view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_science_video_top;
      ImageView bgScienceVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (bgScienceVideoTop == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under toolbar is assigned as an androidx Toolbar; a view of an unrelated class
      // there fails with ClassCastException instead of taking the break.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.video_total;
      TextView videoTotal = ViewBindings.findChildViewById(rootView, id);
      if (videoTotal == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentScienceBinding((ConstraintLayout) rootView, appBarLayout,
          bgScienceVideoTop, headerContainer, headerLayout, ivBack, recyclerView, toolbar, topHeader,
          videoTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
