/*
 * Gives typed access to the views of the fragment_wallpaper layout: a download button, a bottom
 * guideline, a toolbar and a ViewPager2. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id, stops at the first one that is absent
 * and throws with that id's resource name. If all are found, it builds an immutable binding whose
 * getRoot returns the same root view.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 wallpaperView;

  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownload,
      @NonNull Guideline lineBottom, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 wallpaperView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.lineBottom = lineBottom;
    this.toolbar = toolbar;
    this.wallpaperView = wallpaperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching happens in the next step, and either way the root then goes through bind.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // failed lookup for the error message below.
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallpaper_view;
      ViewPager2 wallpaperView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentWallpaperBinding((ConstraintLayout) rootView, btnDownload, lineBottom,
          toolbar, wallpaperView);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing guideline
    // yields a message ending in id/line_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
