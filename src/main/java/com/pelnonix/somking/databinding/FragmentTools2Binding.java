/*
 * Binds the tools-screen layout, holding the root ConstraintLayout and twenty-eight child views: a
 * header container, seven item containers, a RecyclerView, fourteen TextViews forming seven
 * name-and-Note pairs, three label TextViews, a toolbar and one plain View. Both inflate overloads
 * inflate R.layout.fragment_tools2 and pass the root to bind, which resolves every id once and
 * builds an instance with all references final. A lookup that finds nothing aborts the whole bind
 * with a NullPointerException naming that id. Callers therefore get either a binding with every
 * field non-null or no binding at all.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentTools2Binding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout itemBeads;

  @NonNull
  public final ConstraintLayout itemBowl;

  @NonNull
  public final ConstraintLayout itemBreath;

  @NonNull
  public final ConstraintLayout itemLung;

  @NonNull
  public final ConstraintLayout itemRanking;

  /**
   * The same R.id.item_testing is bound as a TestingView in FragmentTestingBinding. Ids are shared
   * across layouts, but each binding expects the class from its own layout, so a view of another
   * class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout itemTesting;

  @NonNull
  public final ConstraintLayout itemWoodenFish;

  /**
   * Found under R.id.recyclerView, the same id FragmentSoundBinding uses. Each bind searches only
   * below the root it is given, so the id selects the view within that tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fourteen smoking fields come in pairs, a TextView and its Note partner, one pair for each
   * item name. bind looks up each pair back to back.
   */
  @NonNull
  public final TextView smokingBeads;

  @NonNull
  public final TextView smokingBeadsNote;

  @NonNull
  public final TextView smokingBowl;

  @NonNull
  public final TextView smokingBowlNote;

  @NonNull
  public final TextView smokingBreath;

  @NonNull
  public final TextView smokingBreathNote;

  @NonNull
  public final TextView smokingLung;

  @NonNull
  public final TextView smokingLungNote;

  @NonNull
  public final TextView smokingRanking;

  @NonNull
  public final TextView smokingRankingNote;

  @NonNull
  public final TextView smokingTesting;

  @NonNull
  public final TextView smokingTestingNote;

  @NonNull
  public final TextView smokingWoodenFish;

  @NonNull
  public final TextView smokingWoodenFishNote;

  @NonNull
  public final TextView titleLungLabel;

  @NonNull
  public final TextView titleRelaxingLabel;

  @NonNull
  public final TextView titleSoundLabel;

  /**
   * Looked up under R.id.toolbar_label, not R.id.toolbar as in the sound and testing bindings.
   */
  @NonNull
  public final MaterialToolbar toolbarLabel;

  /**
   * Plain View, so any view class with R.id.tools_top_bg passes; the same id is also bound in
   * FragmentTestingBinding.
   */
  @NonNull
  public final View toolsTopBg;

  /**
   * Private, so instances come only from bind, which has already checked that all twenty-nine
   * arguments are non-null.
   */
  private FragmentTools2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout itemBeads,
      @NonNull ConstraintLayout itemBowl, @NonNull ConstraintLayout itemBreath,
      @NonNull ConstraintLayout itemLung, @NonNull ConstraintLayout itemRanking,
      @NonNull ConstraintLayout itemTesting, @NonNull ConstraintLayout itemWoodenFish,
      @NonNull RecyclerView recyclerView, @NonNull TextView smokingBeads,
      @NonNull TextView smokingBeadsNote, @NonNull TextView smokingBowl,
      @NonNull TextView smokingBowlNote, @NonNull TextView smokingBreath,
      @NonNull TextView smokingBreathNote, @NonNull TextView smokingLung,
      @NonNull TextView smokingLungNote, @NonNull TextView smokingRanking,
      @NonNull TextView smokingRankingNote, @NonNull TextView smokingTesting,
      @NonNull TextView smokingTestingNote, @NonNull TextView smokingWoodenFish,
      @NonNull TextView smokingWoodenFishNote, @NonNull TextView titleLungLabel,
      @NonNull TextView titleRelaxingLabel, @NonNull TextView titleSoundLabel,
      @NonNull MaterialToolbar toolbarLabel, @NonNull View toolsTopBg) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.itemBeads = itemBeads;
    this.itemBowl = itemBowl;
    this.itemBreath = itemBreath;
    this.itemLung = itemLung;
    this.itemRanking = itemRanking;
    this.itemTesting = itemTesting;
    this.itemWoodenFish = itemWoodenFish;
    this.recyclerView = recyclerView;
    this.smokingBeads = smokingBeads;
    this.smokingBeadsNote = smokingBeadsNote;
    this.smokingBowl = smokingBowl;
    this.smokingBowlNote = smokingBowlNote;
    this.smokingBreath = smokingBreath;
    this.smokingBreathNote = smokingBreathNote;
    this.smokingLung = smokingLung;
    this.smokingLungNote = smokingLungNote;
    this.smokingRanking = smokingRanking;
    this.smokingRankingNote = smokingRankingNote;
    this.smokingTesting = smokingTesting;
    this.smokingTestingNote = smokingTestingNote;
    this.smokingWoodenFish = smokingWoodenFish;
    this.smokingWoodenFishNote = smokingWoodenFishNote;
    this.titleLungLabel = titleLungLabel;
    this.titleRelaxingLabel = titleRelaxingLabel;
    this.titleSoundLabel = titleSoundLabel;
    this.toolbarLabel = toolbarLabel;
    this.toolsTopBg = toolsTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTools2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated without
    // parent LayoutParams and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTools2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent, which
    // bind needs. Attaching happens afterwards through addView, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tools2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTools2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the first id not found, which
    // the throw below turns into a name.
    int id;
    missingId: {
      // Lookups run in field order. If header_layout and toolbar_label are both absent, bind stops
      // at header_layout and reports only that one, so each run reports just one absent id at a
      // time.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.item_beads;
      ConstraintLayout itemBeads = ViewBindings.findChildViewById(rootView, id);
      if (itemBeads == null) {
        break missingId;
      }

      id = R.id.item_bowl;
      ConstraintLayout itemBowl = ViewBindings.findChildViewById(rootView, id);
      if (itemBowl == null) {
        break missingId;
      }

      id = R.id.item_breath;
      ConstraintLayout itemBreath = ViewBindings.findChildViewById(rootView, id);
      if (itemBreath == null) {
        break missingId;
      }

      id = R.id.item_lung;
      ConstraintLayout itemLung = ViewBindings.findChildViewById(rootView, id);
      if (itemLung == null) {
        break missingId;
      }

      id = R.id.item_ranking;
      ConstraintLayout itemRanking = ViewBindings.findChildViewById(rootView, id);
      if (itemRanking == null) {
        break missingId;
      }

      id = R.id.item_testing;
      ConstraintLayout itemTesting = ViewBindings.findChildViewById(rootView, id);
      if (itemTesting == null) {
        break missingId;
      }

      id = R.id.item_wooden_fish;
      ConstraintLayout itemWoodenFish = ViewBindings.findChildViewById(rootView, id);
      if (itemWoodenFish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smoking_beads;
      TextView smokingBeads = ViewBindings.findChildViewById(rootView, id);
      if (smokingBeads == null) {
        break missingId;
      }

      id = R.id.smoking_beads_note;
      TextView smokingBeadsNote = ViewBindings.findChildViewById(rootView, id);
      if (smokingBeadsNote == null) {
        break missingId;
      }

      id = R.id.smoking_bowl;
      TextView smokingBowl = ViewBindings.findChildViewById(rootView, id);
      if (smokingBowl == null) {
        break missingId;
      }

      id = R.id.smoking_bowl_note;
      TextView smokingBowlNote = ViewBindings.findChildViewById(rootView, id);
      if (smokingBowlNote == null) {
        break missingId;
      }

      id = R.id.smoking_breath;
      TextView smokingBreath = ViewBindings.findChildViewById(rootView, id);
      if (smokingBreath == null) {
        break missingId;
      }

      id = R.id.smoking_breath_note;
      TextView smokingBreathNote = ViewBindings.findChildViewById(rootView, id);
      if (smokingBreathNote == null) {
        break missingId;
      }

      id = R.id.smoking_lung;
      TextView smokingLung = ViewBindings.findChildViewById(rootView, id);
      if (smokingLung == null) {
        break missingId;
      }

      id = R.id.smoking_lung_note;
      TextView smokingLungNote = ViewBindings.findChildViewById(rootView, id);
      if (smokingLungNote == null) {
        break missingId;
      }

      id = R.id.smoking_ranking;
      TextView smokingRanking = ViewBindings.findChildViewById(rootView, id);
      if (smokingRanking == null) {
        break missingId;
      }

      id = R.id.smoking_ranking_note;
      TextView smokingRankingNote = ViewBindings.findChildViewById(rootView, id);
      if (smokingRankingNote == null) {
        break missingId;
      }

      id = R.id.smoking_testing;
      TextView smokingTesting = ViewBindings.findChildViewById(rootView, id);
      if (smokingTesting == null) {
        break missingId;
      }

      id = R.id.smoking_testing_note;
      TextView smokingTestingNote = ViewBindings.findChildViewById(rootView, id);
      if (smokingTestingNote == null) {
        break missingId;
      }

      id = R.id.smoking_wooden_fish;
      TextView smokingWoodenFish = ViewBindings.findChildViewById(rootView, id);
      if (smokingWoodenFish == null) {
        break missingId;
      }

      id = R.id.smoking_wooden_fish_note;
      TextView smokingWoodenFishNote = ViewBindings.findChildViewById(rootView, id);
      if (smokingWoodenFishNote == null) {
        break missingId;
      }

      // The three title label TextViews are required like the rest; a layout lacking any of them
      // fails bind entirely.
      id = R.id.title_lung_label;
      TextView titleLungLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLungLabel == null) {
        break missingId;
      }

      id = R.id.title_relaxing_label;
      TextView titleRelaxingLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleRelaxingLabel == null) {
        break missingId;
      }

      id = R.id.title_sound_label;
      TextView titleSoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleSoundLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_label;
      MaterialToolbar toolbarLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabel == null) {
        break missingId;
      }

      id = R.id.tools_top_bg;
      View toolsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (toolsTopBg == null) {
        break missingId;
      }

      // Argument order mirrors the constructor signature. Because most arguments are
      // ConstraintLayout or TextView, reordering them here would still compile and bind views to
      // the wrong fields.
      return new FragmentTools2Binding((ConstraintLayout) rootView, headerLayout, itemBeads,
          itemBowl, itemBreath, itemLung, itemRanking, itemTesting, itemWoodenFish, recyclerView,
          smokingBeads, smokingBeadsNote, smokingBowl, smokingBowlNote, smokingBreath,
          smokingBreathNote, smokingLung, smokingLungNote, smokingRanking, smokingRankingNote,
          smokingTesting, smokingTestingNote, smokingWoodenFish, smokingWoodenFishNote,
          titleLungLabel, titleRelaxingLabel, titleSoundLabel, toolbarLabel, toolsTopBg);
    }
    // getResourceName formats the failed id as package:type/entry; for example, a missing
    // smoking_lung_note appears in the message as the app package followed by
    // :id/smoking_lung_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
