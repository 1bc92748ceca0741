/*
 * Gives typed access to the preview_widget_white layout, with the same four ids and field names as
 * the black preview binding but a different layout resource. inflate builds the tree and hands the
 * root to bind. bind checks each id in order, throws naming the first missing one, and otherwise
 * returns a binding rooted at a FrameLayout. The two preview bindings share no type beyond
 * ViewBinding, so code that works with either must handle both classes.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class PreviewWidgetWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layout_4;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private PreviewWidgetWhiteBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layout_4, @NonNull ImageView logo, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layout_4 = layout_4;
    this.logo = logo;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewWidgetWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewWidgetWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates preview_widget_white without attaching; the flag check that follows decides whether
    // the root is added to parent.
    View root = inflater.inflate(R.layout.preview_widget_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewWidgetWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that lookup, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout_4 = ViewBindings.findChildViewById(rootView, id);
      if (layout_4 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Built only after all four views are found; throws ClassCastException if the root is not a
      // FrameLayout.
      return new PreviewWidgetWhiteBinding((FrameLayout) rootView, layout_4, logo, textTime,
          textTitle);
    }
    // Resolves the missing int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
