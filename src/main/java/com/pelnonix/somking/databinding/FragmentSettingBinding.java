/*
 * Binds the views of the fragment_setting layout to final fields: labels and values, a nickname
 * EditText, an avatar image, row containers, two divider views, a button and a toolbar. inflate
 * builds the tree from the layout and passes it to bind. bind runs eighteen lookups in a fixed
 * order and builds the binding only if every one succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. Instances carry no state beyond these
 * references.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelnonix.somking.R;

public final class FragmentSettingBinding implements ViewBinding {

  /**
   * The view given to bind, kept under its ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final TextView backToSaveNote;

  public final EditText etNick;

  public final ConstraintLayout itemAvatar;

  public final ConstraintLayout itemGender;

  public final ConstraintLayout itemNick;

  public final ConstraintLayout itemRemove;

  public final ShapeableImageView ivAvatar;

  public final ConstraintLayout layoutItem;

  /**
   * Typed as plain View, so any view class under line_gender satisfies the lookup.
   */
  public final View lineGender;

  public final View lineNick;

  public final TextView settingAvatarLabel;

  public final TextView settingGenderLabel;

  public final TextView settingNickLabel;

  public final TextView settingRemoveLabel;

  public final Button signOut;

  public final MaterialToolbar toolbar;

  public final TextView tvGender;

  public final TextView tvNick;

  /**
   * Nineteen arguments, seven of them TextView and five ConstraintLayout, are matched by position
   * only, so reordering arguments at the call in bind would compile and silently bind the wrong
   * views.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToSaveNote, @NonNull EditText etNick,
      @NonNull ConstraintLayout itemAvatar, @NonNull ConstraintLayout itemGender,
      @NonNull ConstraintLayout itemNick, @NonNull ConstraintLayout itemRemove,
      @NonNull ShapeableImageView ivAvatar, @NonNull ConstraintLayout layoutItem,
      @NonNull View lineGender, @NonNull View lineNick, @NonNull TextView settingAvatarLabel,
      @NonNull TextView settingGenderLabel, @NonNull TextView settingNickLabel,
      @NonNull TextView settingRemoveLabel, @NonNull Button signOut,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvGender, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.backToSaveNote = backToSaveNote;
    this.etNick = etNick;
    this.itemAvatar = itemAvatar;
    this.itemGender = itemGender;
    this.itemNick = itemNick;
    this.itemRemove = itemRemove;
    this.ivAvatar = ivAvatar;
    this.layoutItem = layoutItem;
    this.lineGender = lineGender;
    this.lineNick = lineNick;
    this.settingAvatarLabel = settingAvatarLabel;
    this.settingGenderLabel = settingGenderLabel;
    this.settingNickLabel = settingNickLabel;
    this.settingRemoveLabel = settingRemoveLabel;
    this.signOut = signOut;
    this.toolbar = toolbar;
    this.tvGender = tvGender;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so its layout params can be built, then added by hand
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks here with id set to its own id; for example, if tv_nick is the
    // only view missing, seventeen lookups succeed, id becomes R.id.tv_nick, and the message names
    // tv_nick.
    missingId: {
      id = R.id.back_to_save_note;
      TextView backToSaveNote = ViewBindings.findChildViewById(rootView, id);
      if (backToSaveNote == null) {
        break missingId;
      }

      id = R.id.et_nick;
      // Assigned as EditText; a view of another class under et_nick throws ClassCastException
      // rather than taking the break.
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ConstraintLayout itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_gender;
      ConstraintLayout itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_nick;
      ConstraintLayout itemNick = ViewBindings.findChildViewById(rootView, id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ConstraintLayout itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The view under iv_avatar must be a ShapeableImageView; a plain ImageView there fails this
      // assignment with ClassCastException.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.line_gender;
      View lineGender = ViewBindings.findChildViewById(rootView, id);
      if (lineGender == null) {
        break missingId;
      }

      id = R.id.line_nick;
      View lineNick = ViewBindings.findChildViewById(rootView, id);
      if (lineNick == null) {
        break missingId;
      }

      id = R.id.setting_avatar_label;
      TextView settingAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingAvatarLabel == null) {
        break missingId;
      }

      id = R.id.setting_gender_label;
      TextView settingGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingGenderLabel == null) {
        break missingId;
      }

      id = R.id.setting_nick_label;
      TextView settingNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingNickLabel == null) {
        break missingId;
      }

      id = R.id.setting_remove_label;
      TextView settingRemoveLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingRemoveLabel == null) {
        break missingId;
      }

      id = R.id.signOut;
      Button signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, backToSaveNote, etNick,
          itemAvatar, itemGender, itemNick, itemRemove, ivAvatar, layoutItem, lineGender, lineNick,
          settingAvatarLabel, settingGenderLabel, settingNickLabel, settingRemoveLabel, signOut,
          toolbar, tvGender, tvNick);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
