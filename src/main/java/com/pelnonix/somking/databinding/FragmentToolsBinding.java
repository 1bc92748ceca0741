/*
 * Exposes the views of the fragment_tools layout as typed final fields. Either inflate overload
 * builds the tree from R.layout.fragment_tools and passes its root to bind. bind looks up 23 child
 * views by id in a fixed order and stops at the first one that is absent. Only when every lookup
 * succeeds does bind call the private constructor, so each public field of a returned binding
 * refers to a real view. A missing view ends in a NullPointerException that names its resource,
 * never in a partly filled binding.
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

import com.pelnonix.somking.R;

/**
 * Every field is a strong reference into the inflated tree, so keeping a binding reachable keeps
 * that whole tree reachable. The fields are final, so a newly inflated layout needs a new binding.
 */
public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Read only through getRoot; bind casts the given root to ConstraintLayout before storing it
   * here, so a root of any other class fails before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The eleven item fields are typed ConstraintLayout, and bind assigns each lookup to that type.
   * If the view under such an id is some other class, the assignment throws ClassCastException
   * rather than yielding null.
   */
  @NonNull
  public final ConstraintLayout itemAi;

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

  @NonNull
  public final ConstraintLayout itemScience;

  @NonNull
  public final ConstraintLayout itemSounds;

  @NonNull
  public final ConstraintLayout itemTesting;

  @NonNull
  public final ConstraintLayout itemWallpaper;

  @NonNull
  public final ConstraintLayout itemWoodenFish;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Text fields come in name and note pairs for beads, bowl and breath; each half is looked up
   * separately, so dropping either from the layout makes bind fail.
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
  public final TextView titleRelaxingLabel;

  @NonNull
  public final TextView titleSmokingTool;

  @NonNull
  public final TextView titleSoundLabel;

  /**
   * Declared as plain View, so bind accepts any view class under tools_top_bg and fails only when
   * the id is absent.
   */
  @NonNull
  public final View toolsTopBg;

  /**
   * Many parameters share a type, so the compiler cannot catch two of them swapped. The order here
   * must match the argument order in bind exactly, or fields would silently point at the wrong
   * views.
   */
  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout itemAi,
      @NonNull ConstraintLayout itemBeads, @NonNull ConstraintLayout itemBowl,
      @NonNull ConstraintLayout itemBreath, @NonNull ConstraintLayout itemLung,
      @NonNull ConstraintLayout itemRanking, @NonNull ConstraintLayout itemScience,
      @NonNull ConstraintLayout itemSounds, @NonNull ConstraintLayout itemTesting,
      @NonNull ConstraintLayout itemWallpaper, @NonNull ConstraintLayout itemWoodenFish,
      @NonNull RecyclerView recyclerView, @NonNull TextView smokingBeads,
      @NonNull TextView smokingBeadsNote, @NonNull TextView smokingBowl,
      @NonNull TextView smokingBowlNote, @NonNull TextView smokingBreath,
      @NonNull TextView smokingBreathNote, @NonNull TextView titleRelaxingLabel,
      @NonNull TextView titleSmokingTool, @NonNull TextView titleSoundLabel,
      @NonNull View toolsTopBg) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.itemAi = itemAi;
    this.itemBeads = itemBeads;
    this.itemBowl = itemBowl;
    this.itemBreath = itemBreath;
    this.itemLung = itemLung;
    this.itemRanking = itemRanking;
    this.itemScience = itemScience;
    this.itemSounds = itemSounds;
    this.itemTesting = itemTesting;
    this.itemWallpaper = itemWallpaper;
    this.itemWoodenFish = itemWoodenFish;
    this.recyclerView = recyclerView;
    this.smokingBeads = smokingBeads;
    this.smokingBeadsNote = smokingBeadsNote;
    this.smokingBowl = smokingBowl;
    this.smokingBowlNote = smokingBowlNote;
    this.smokingBreath = smokingBreath;
    this.smokingBreathNote = smokingBreathNote;
    this.titleRelaxingLabel = titleRelaxingLabel;
    this.titleSmokingTool = titleSmokingTool;
    this.titleSoundLabel = titleSoundLabel;
    this.toolsTopBg = toolsTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding the view. The add is done by hand below, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in the same lookups, so a layout missing a required view fails here even
    // after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found. For example, if item_beads is absent, the first two lookups pass, the third breaks,
    // and the message below names item_beads. Later ids are never checked, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.item_ai;
      ConstraintLayout itemAi = ViewBindings.findChildViewById(rootView, id);
      if (itemAi == null) {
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

      id = R.id.item_science;
      ConstraintLayout itemScience = ViewBindings.findChildViewById(rootView, id);
      if (itemScience == null) {
        break missingId;
      }

      id = R.id.item_sounds;
      ConstraintLayout itemSounds = ViewBindings.findChildViewById(rootView, id);
      if (itemSounds == null) {
        break missingId;
      }

      id = R.id.item_testing;
      ConstraintLayout itemTesting = ViewBindings.findChildViewById(rootView, id);
      if (itemTesting == null) {
        break missingId;
      }

      id = R.id.item_wallpaper;
      ConstraintLayout itemWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (itemWallpaper == null) {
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

      id = R.id.title_relaxing_label;
      TextView titleRelaxingLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleRelaxingLabel == null) {
        break missingId;
      }

      id = R.id.title_smoking_tool;
      TextView titleSmokingTool = ViewBindings.findChildViewById(rootView, id);
      if (titleSmokingTool == null) {
        break missingId;
      }

      id = R.id.title_sound_label;
      TextView titleSoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleSoundLabel == null) {
        break missingId;
      }

      id = R.id.tools_top_bg;
      View toolsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (toolsTopBg == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentToolsBinding((ConstraintLayout) rootView, headerLayout, itemAi, itemBeads,
          itemBowl, itemBreath, itemLung, itemRanking, itemScience, itemSounds, itemTesting,
          itemWallpaper, itemWoodenFish, recyclerView, smokingBeads, smokingBeadsNote, smokingBowl,
          smokingBowlNote, smokingBreath, smokingBreathNote, titleRelaxingLabel, titleSmokingTool,
          titleSoundLabel, toolsTopBg);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows a name such as one ending in id/item_beads rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
