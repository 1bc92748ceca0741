/*
 * Holds typed references to the views of the ranking item layout: a ConstraintLayout root with a
 * nested ConstraintLayout, a logo image and three text views. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind. Both routes end in bind,
 * which finds every child by id and builds the object once. All fields are final, so a binding
 * keeps pointing at the views found when it was bound.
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

public final class ViewRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRanking;

  @NonNull
  public final ImageView rankingLogo;

  @NonNull
  public final TextView rankingName;

  @NonNull
  public final TextView rankingNote;

  @NonNull
  public final TextView rankingNumber;

  private ViewRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRanking, @NonNull ImageView rankingLogo,
      @NonNull TextView rankingName, @NonNull TextView rankingNote,
      @NonNull TextView rankingNumber) {
    this.rootView = rootView;
    this.itemRanking = itemRanking;
    this.rankingLogo = rankingLogo;
    this.rankingName = rankingName;
    this.rankingNote = rankingNote;
    this.rankingNumber = rankingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for
    // that parent without adding the view. Attaching is done by hand below, so inflate always
    // returns the item's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankingItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, and the checks stop at the first gap. When
    // findChildViewById returns null, the break leaves id naming the view that was absent.
    missingId: {
      id = R.id.item_ranking;
      ConstraintLayout itemRanking = ViewBindings.findChildViewById(rootView, id);
      if (itemRanking == null) {
        break missingId;
      }

      id = R.id.ranking_logo;
      ImageView rankingLogo = ViewBindings.findChildViewById(rootView, id);
      if (rankingLogo == null) {
        break missingId;
      }

      id = R.id.ranking_name;
      TextView rankingName = ViewBindings.findChildViewById(rootView, id);
      if (rankingName == null) {
        break missingId;
      }

      id = R.id.ranking_note;
      TextView rankingNote = ViewBindings.findChildViewById(rootView, id);
      if (rankingNote == null) {
        break missingId;
      }

      id = R.id.ranking_number;
      TextView rankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankingNumber == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root of another type fails here with a ClassCastException.
      return new ViewRankingItemBinding((ConstraintLayout) rootView, itemRanking, rankingLogo,
          rankingName, rankingNote, rankingNumber);
    }
    // getResourceName turns the int id into package:type/name form. A missing ranking_note, for
    // example, gives a message ending in id/ranking_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
