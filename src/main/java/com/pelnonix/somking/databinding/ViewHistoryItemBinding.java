/*
 * Binds the view_history_item layout, exposing an image view, two text views, a nested
 * ConstraintLayout and two plain View fields under a ConstraintLayout root. Both inflate overloads
 * end in bind, which looks up the six children by id in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find. The private constructor runs only
 * after all lookups succeed.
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

import com.pelnonix.somking.R;

public final class ViewHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyLogo;

  @NonNull
  public final TextView historyName;

  @NonNull
  public final TextView historyTime;

  /**
   * A child found by id, a separate object from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout itemHistory;

  /**
   * Typed as plain View, so callers get the base View API, such as visibility and background,
   * without a cast.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLine;

  private ViewHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView historyLogo, @NonNull TextView historyName, @NonNull TextView historyTime,
      @NonNull ConstraintLayout itemHistory, @NonNull View viewDot, @NonNull View viewLine) {
    this.rootView = rootView;
    this.historyLogo = historyLogo;
    this.historyName = historyName;
    this.historyTime = historyTime;
    this.itemHistory = itemHistory;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned tree starts at the layout root; with attachToParent
    // true, a null parent throws.
    View root = inflater.inflate(R.layout.view_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every lookup records its id first, so a break leaves id naming the missing child. With
    // history_name and view_dot both absent, history_name is reported.
    missingId: {
      id = R.id.history_logo;
      ImageView historyLogo = ViewBindings.findChildViewById(rootView, id);
      if (historyLogo == null) {
        break missingId;
      }

      id = R.id.history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      id = R.id.item_history;
      // findChildViewById searches below the root, so this nested layout can be found even though
      // the root itself could not.
      ConstraintLayout itemHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemHistory == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewHistoryItemBinding((ConstraintLayout) rootView, historyLogo, historyName,
          historyTime, itemHistory, viewDot, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
