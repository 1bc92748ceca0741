/*
 * Gives typed access to the preview_widget_black layout: a RelativeLayout, a logo image and time
 * and title text views under a FrameLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up the four ids in order and throws on the first one missing. Otherwise it
 * returns a binding of final fields that all belong to the tree returned by getRoot.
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

public final class PreviewWidgetBlackBinding implements ViewBinding {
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

  private PreviewWidgetBlackBinding(@NonNull FrameLayout rootView,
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
  public static PreviewWidgetBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewWidgetBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is governed only by attachToParent below.
    View root = inflater.inflate(R.layout.preview_widget_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewWidgetBlackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id whose lookup returned null, which the message after the
    // block reports.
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

      // Reached only when all four lookups succeed; the cast requires the bound root to be a
      // FrameLayout.
      return new PreviewWidgetBlackBinding((FrameLayout) rootView, layout_4, logo, textTime,
          textTitle);
    }
    // Produces the full resource name of the missing id, for example ending in id/text_time, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
