/*
 * Binds four children of the fragment_science2 layout to non-null fields. The inflate overloads
 * inflate the layout and hand its root to bind, which finds header_layout, layout_history_label,
 * recycler_view and view_top in that order and stops at the first one that is missing. That id's
 * resource name then goes into a NullPointerException, so no binding is ever built with a null
 * field.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class FragmentScience2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout layoutHistoryLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind with all four views already verified non-null.
   */
  private FragmentScience2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout layoutHistoryLabel,
      @NonNull RecyclerView recyclerView, @NonNull View viewTop) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.layoutHistoryLabel = layoutHistoryLabel;
    this.recyclerView = recyclerView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScience2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScience2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_science2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScience2Binding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if header_layout and the next two views exist but view_top does not, id ends at
      // R.id.view_top and the message names it.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_history_label;
      ConstraintLayout layoutHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; it runs only once all four lookups have
      // succeeded.
      return new FragmentScience2Binding((ConstraintLayout) rootView, headerLayout,
          layoutHistoryLabel, recyclerView, viewTop);
    }
    // Resolves the last id tried, which is the missing one, to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
