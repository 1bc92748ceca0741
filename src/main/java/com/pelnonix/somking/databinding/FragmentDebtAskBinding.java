/*
 * Wraps the fragment_debt_ask layout, exposing its root ConstraintLayout and twenty-four required
 * children as typed final fields. These are paired input and label views, step texts and arrows, a
 * progress bar, a toolbar and a platform VideoView. The inflate overloads build the tree and hand
 * it to bind, the only path to the private constructor. bind checks every id in a fixed order and
 * throws on the first absent one, so a returned binding never has a null field. The class reads no
 * text and holds no state beyond these references.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelnonix.somking.R;

public final class FragmentDebtAskBinding implements ViewBinding {
  /**
   * The view given to bind, kept after a cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed EditText, so bind rejects a plain TextView under amount_input with ClassCastException.
   * The TextView label fields, by contrast, would also accept an EditText, since it is a TextView
   * subclass.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final EditText durationInput;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final ConstraintLayout layoutAskStep;

  @NonNull
  public final ConstraintLayout layoutSurfaceView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText platformInput;

  @NonNull
  public final TextView platformLabel;

  @NonNull
  public final EditText recommendInput;

  @NonNull
  public final TextView recommendLabel;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final ImageView stepArrow1;

  @NonNull
  public final ImageView stepArrow2;

  @NonNull
  public final ImageView stepArrow3;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A platform android.widget.VideoView, looked up under R.id.videoView, the one id in this layout
   * not written in snake case.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private; bind is the sole caller and passes twenty-five views in field order, each already
   * checked for null.
   */
  private FragmentDebtAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountInput, @NonNull TextView amountLabel,
      @NonNull EditText durationInput, @NonNull TextView durationLabel,
      @NonNull ConstraintLayout layoutAskStep, @NonNull ConstraintLayout layoutSurfaceView,
      @NonNull ProgressBar loading, @NonNull EditText nameInput, @NonNull TextView nameLabel,
      @NonNull EditText phoneInput, @NonNull TextView phoneLabel, @NonNull EditText platformInput,
      @NonNull TextView platformLabel, @NonNull EditText recommendInput,
      @NonNull TextView recommendLabel, @NonNull TextView step1, @NonNull TextView step2,
      @NonNull TextView step3, @NonNull TextView step4, @NonNull ImageView stepArrow1,
      @NonNull ImageView stepArrow2, @NonNull ImageView stepArrow3,
      @NonNull MaterialToolbar toolbar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
    this.durationInput = durationInput;
    this.durationLabel = durationLabel;
    this.layoutAskStep = layoutAskStep;
    this.layoutSurfaceView = layoutSurfaceView;
    this.loading = loading;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.platformInput = platformInput;
    this.platformLabel = platformLabel;
    this.recommendInput = recommendInput;
    this.recommendLabel = recommendLabel;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.stepArrow1 = stepArrow1;
    this.stepArrow2 = stepArrow2;
    this.stepArrow3 = stepArrow3;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebtAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the root stays detached and gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebtAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, which makes inflate return the layout root itself; a non-null
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_debt_ask, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebtAskBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // id is written before each lookup, so a break leaves it on the id that failed. With
    // amount_input, amount_label and duration_input present but duration_label missing, the block
    // exits with id equal to R.id.duration_label and the twenty later ids go unchecked.
    missingId: {
      id = R.id.amount_input;
      // The generic lookup result is cast on assignment, so a view of the wrong class under this
      // id throws ClassCastException instead of breaking out.
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.duration_input;
      EditText durationInput = ViewBindings.findChildViewById(rootView, id);
      if (durationInput == null) {
        break missingId;
      }

      id = R.id.duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.layout_ask_step;
      ConstraintLayout layoutAskStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskStep == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      ConstraintLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.platform_input;
      EditText platformInput = ViewBindings.findChildViewById(rootView, id);
      if (platformInput == null) {
        break missingId;
      }

      id = R.id.platform_label;
      TextView platformLabel = ViewBindings.findChildViewById(rootView, id);
      if (platformLabel == null) {
        break missingId;
      }

      id = R.id.recommend_input;
      EditText recommendInput = ViewBindings.findChildViewById(rootView, id);
      if (recommendInput == null) {
        break missingId;
      }

      id = R.id.recommend_label;
      TextView recommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendLabel == null) {
        break missingId;
      }

      id = R.id.step_1;
      // The four step texts and three arrows are each required; a layout with fewer steps or
      // arrows fails bind at the first missing one.
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      TextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step_arrow_1;
      ImageView stepArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (stepArrow1 == null) {
        break missingId;
      }

      id = R.id.step_arrow_2;
      ImageView stepArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (stepArrow2 == null) {
        break missingId;
      }

      id = R.id.step_arrow_3;
      ImageView stepArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (stepArrow3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is also looked up by the breath exercise binding, but the search covers only
      // this rootView's descendants, so only this layout's toolbar is found.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentDebtAskBinding((ConstraintLayout) rootView, amountInput, amountLabel,
          durationInput, durationLabel, layoutAskStep, layoutSurfaceView, loading, nameInput,
          nameLabel, phoneInput, phoneLabel, platformInput, platformLabel, recommendInput,
          recommendLabel, step1, step2, step3, step4, stepArrow1, stepArrow2, stepArrow3, toolbar,
          videoView);
    }
    // getResourceName gives the failing id a package:type/entry name for the message; an id these
    // resources cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException with that name appended, so crash logs show
    // which child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
