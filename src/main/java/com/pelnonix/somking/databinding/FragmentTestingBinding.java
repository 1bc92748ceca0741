/*
 * Binds the testing-screen layout, holding its root ConstraintLayout and twelve child views: two
 * buttons, three ConstraintLayouts, four TextViews, two plain Views, a toolbar and a TestingView
 * from the app's own view package. The inflate overloads inflate R.layout.fragment_testing and
 * defer to bind, which resolves each id once in field order and stops at the first one not found.
 * Every reference is final, so a binding always points at the views of the tree it was built from;
 * binding a different tree needs a new instance.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;
import com.pelnonix.somking.core.view.test.TestingView;

public final class FragmentTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnTestAgain;

  @NonNull
  public final ConstraintLayout itemResult;

  /**
   * Typed as TestingView. Because findChildViewById is generic, a view of another class under this
   * id fails with ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final TestingView itemTesting;

  @NonNull
  public final ConstraintLayout layoutHistoryLabel;

  @NonNull
  public final TextView note;

  /**
   * Declared as plain View, so any view class under R.id.result_line satisfies the lookup.
   */
  @NonNull
  public final View resultLine;

  @NonNull
  public final TextView resultNote;

  @NonNull
  public final TextView resultPoint;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolsTopBg;

  private FragmentTestingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTest,
      @NonNull Button btnTestAgain, @NonNull ConstraintLayout itemResult,
      @NonNull TestingView itemTesting, @NonNull ConstraintLayout layoutHistoryLabel,
      @NonNull TextView note, @NonNull View resultLine, @NonNull TextView resultNote,
      @NonNull TextView resultPoint, @NonNull TextView title, @NonNull MaterialToolbar toolbar,
      @NonNull View toolsTopBg) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.btnTestAgain = btnTestAgain;
    this.itemResult = itemResult;
    this.itemTesting = itemTesting;
    this.layoutHistoryLabel = layoutHistoryLabel;
    this.note = note;
    this.resultLine = resultLine;
    this.resultNote = resultNote;
    this.resultPoint = resultPoint;
    this.title = title;
    this.toolbar = toolbar;
    this.toolsTopBg = toolsTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the layout gets no LayoutParams from a container and is
    // returned detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matches field order. With several views absent, the message names whichever
      // comes first here; for example, if note and title are both missing, R.id.note is reported.
      id = R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnTestAgain;
      Button btnTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAgain == null) {
        break missingId;
      }

      id = R.id.item_result;
      ConstraintLayout itemResult = ViewBindings.findChildViewById(rootView, id);
      if (itemResult == null) {
        break missingId;
      }

      id = R.id.item_testing;
      TestingView itemTesting = ViewBindings.findChildViewById(rootView, id);
      if (itemTesting == null) {
        break missingId;
      }

      id = R.id.layout_history_label;
      ConstraintLayout layoutHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryLabel == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.result_line;
      View resultLine = ViewBindings.findChildViewById(rootView, id);
      if (resultLine == null) {
        break missingId;
      }

      id = R.id.result_note;
      TextView resultNote = ViewBindings.findChildViewById(rootView, id);
      if (resultNote == null) {
        break missingId;
      }

      id = R.id.result_point;
      TextView resultPoint = ViewBindings.findChildViewById(rootView, id);
      if (resultPoint == null) {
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

      id = R.id.tools_top_bg;
      View toolsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (toolsTopBg == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups found a view, so every @NonNull field is
      // filled. The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentTestingBinding((ConstraintLayout) rootView, btnTest, btnTestAgain,
          itemResult, itemTesting, layoutHistoryLabel, note, resultLine, resultNote, resultPoint,
          title, toolbar, toolsTopBg);
    }
    // The block label and this local variable are both named missingId but live in separate
    // namespaces. id here holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
