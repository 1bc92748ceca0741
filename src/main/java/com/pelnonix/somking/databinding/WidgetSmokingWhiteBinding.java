/*
 * Holds the views of the white widget layout: a FrameLayout root with a RelativeLayout, a logo
 * image and three text views. Both inflate overloads create the layout and hand it to bind. bind
 * finds the five children by id in the same order as WidgetSmokingBlackBinding and throws on the
 * first one absent. The two classes differ only in the layout resource they inflate.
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

public final class WidgetSmokingWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appwidgetText;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private WidgetSmokingWhiteBinding(@NonNull FrameLayout rootView, @NonNull TextView appwidgetText,
      @NonNull RelativeLayout layout, @NonNull ImageView logo, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.layout = layout;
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
  public static WidgetSmokingWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmokingWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the widget frame itself. The addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_smoking_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmokingWhiteBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    // Lookups run appwidget_text, layout, logo, text_time, text_title. Setting id before each
    // search lets the break path report exactly the first view missing.
    missingId: {
      id = R.id.appwidget_text;
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      // The root is cast rather than searched, because findChildViewById looks only below it. A
      // non-FrameLayout root fails with ClassCastException.
      return new WidgetSmokingWhiteBinding((FrameLayout) rootView, appwidgetText, layout, logo,
          textTime, textTitle);
    }
    // Reached only after a failed lookup. The resource name of the id makes the
    // NullPointerException message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
