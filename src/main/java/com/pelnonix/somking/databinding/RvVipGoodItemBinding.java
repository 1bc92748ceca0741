/*
 * Gives typed access to the rv_vip_good_item layout: a nested ConstraintLayout, two guidelines and
 * five text views for note, price, tip, title and the user-select label. Both inflate overloads
 * build the tree and send its root to bind. bind resolves eight ids in a fixed order and throws on
 * the first one that is missing. Otherwise it returns a binding whose final fields all belong to
 * the tree from getRoot.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class RvVipGoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final Guideline lineNote;

  @NonNull
  public final Guideline linePrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserSelect;

  private RvVipGoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull Guideline lineNote,
      @NonNull Guideline linePrice, @NonNull TextView tvNote, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvUserSelect) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.lineNote = lineNote;
    this.linePrice = linePrice;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUserSelect = tvUserSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVipGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVipGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the flag check below attaches the root to parent when asked.
    View root = inflater.inflate(R.layout.rv_vip_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVipGoodItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides what is reported: if both tv_price and tv_title are
    // missing, the exception names tv_price because it is checked first.
    missingId: {
      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.line_note;
      Guideline lineNote = ViewBindings.findChildViewById(rootView, id);
      if (lineNote == null) {
        break missingId;
      }

      id = R.id.line_price;
      Guideline linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_select;
      TextView tvUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelect == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout.
      return new RvVipGoodItemBinding((ConstraintLayout) rootView, layoutItem, lineNote, linePrice,
          tvNote, tvPrice, tvTip, tvTitle, tvUserSelect);
    }
    // Converts the failed int id to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
