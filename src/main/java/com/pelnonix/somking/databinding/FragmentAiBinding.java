/*
 * Inflates or binds the fragment_ai layout and exposes its ten required child views as final
 * fields, next to the root ConstraintLayout. Both inflate overloads end in bind. bind looks up
 * each id in a fixed order and either builds the object through the private constructor or throws,
 * so no instance exists with a missing view.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentAiBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionQuestion;

  @NonNull
  public final AppCompatButton actionVip;

  @NonNull
  public final TextView aiLeftCount;

  @NonNull
  public final TextView aiVipNote;

  @NonNull
  public final ImageView btnTip;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ConstraintLayout layoutBottomInput;

  @NonNull
  public final ConstraintLayout layoutTopTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that bind is the only way in; bind has already checked every argument for null.
   */
  private FragmentAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionQuestion, @NonNull AppCompatButton actionVip,
      @NonNull TextView aiLeftCount, @NonNull TextView aiVipNote, @NonNull ImageView btnTip,
      @NonNull EditText etQuestion, @NonNull ConstraintLayout layoutBottomInput,
      @NonNull ConstraintLayout layoutTopTip, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionQuestion = actionQuestion;
    this.actionVip = actionVip;
    this.aiLeftCount = aiLeftCount;
    this.aiVipNote = aiVipNote;
    this.btnTip = btnTip;
    this.etQuestion = etQuestion;
    this.layoutBottomInput = layoutBottomInput;
    this.layoutTopTip = layoutTopTip;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, so the
   * caller must supply layout params when it later adds the view somewhere.
   */
  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent;
    // parent still supplies matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    // A true attachToParent needs a real container: with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so the exception names the first absent view in this
      // order: if both action_vip and toolbar are missing, only action_vip is reported.
      id = R.id.action_question;
      AppCompatButton actionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (actionQuestion == null) {
        break missingId;
      }

      id = R.id.action_vip;
      AppCompatButton actionVip = ViewBindings.findChildViewById(rootView, id);
      if (actionVip == null) {
        break missingId;
      }

      id = R.id.ai_left_count;
      TextView aiLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (aiLeftCount == null) {
        break missingId;
      }

      id = R.id.ai_vip_note;
      TextView aiVipNote = ViewBindings.findChildViewById(rootView, id);
      if (aiVipNote == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      ImageView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.layout_bottom_input;
      ConstraintLayout layoutBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomInput == null) {
        break missingId;
      }

      id = R.id.layout_top_tip;
      ConstraintLayout layoutTopTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all ten children were found.
      return new FragmentAiBinding((ConstraintLayout) rootView, actionQuestion, actionVip,
          aiLeftCount, aiVipNote, btnTip, etQuestion, layoutBottomInput, layoutTopTip, recyclerView,
          toolbar);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
