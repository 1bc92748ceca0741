/*
 * Binds the wallpaper item layout, a ConstraintLayout root whose only bound child is a
 * ShapeableImageView cover. The inflate overloads create the layout and delegate to bind. bind
 * finds the cover by id and casts the root, throwing if the cover is missing.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelnonix.somking.R;

public final class ViewWallpaperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView wallpaperCover;

  private ViewWallpaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView wallpaperCover) {
    this.rootView = rootView;
    this.wallpaperCover = wallpaperCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the method can return the item root. Attaching to
    // the parent, when asked, happens just after.
    View root = inflater.inflate(R.layout.view_wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWallpaperItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    // With a single child, the block has one exit path: the cover lookup returning null leaves id
    // at R.id.wallpaper_cover.
    missingId: {
      id = R.id.wallpaper_cover;
      ShapeableImageView wallpaperCover = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCover == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast. A
      // non-ConstraintLayout root ends in ClassCastException.
      return new ViewWallpaperItemBinding((ConstraintLayout) rootView, wallpaperCover);
    }
    // Reached only when the cover was not found. The message carries the id's resource name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
