/*
 * Binds the second science video item layout: a CardView root carrying a cover image, a play image
 * and a text view. Inflating goes through bind, which takes the root as cardView and then finds
 * the three children by id in that order. The same CardView is returned by both cardView and
 * getRoot. Apart from the layout resource it inflates, this binding follows the same steps as
 * ViewScienceVideoItemBinding.
 */
package com.pelnonix.somking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.somking.R;

public final class ViewScienceVideoItem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final TextView videoText;

  private ViewScienceVideoItem2Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView videoCover, @NonNull ImageView videoPlay, @NonNull TextView videoText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.videoCover = videoCover;
    this.videoPlay = videoPlay;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScienceVideoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScienceVideoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent shape the layout params, while the flag
    // below alone decides whether the card is added.
    View root = inflater.inflate(R.layout.view_science_video_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScienceVideoItem2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error message.
    int id;
    missingId: {
      // The root cast comes before any id is stored. A root that is not a CardView therefore
      // throws ClassCastException, not the missing-view error below.
      CardView cardView = (CardView) rootView;

      // From here, each id is set just before its search. A null result breaks out with id naming
      // the absent child; a missing video_play, for example, leaves id at R.id.video_play.
      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      return new ViewScienceVideoItem2Binding((CardView) rootView, cardView, videoCover, videoPlay,
          videoText);
    }
    // Reached only through a break. The failed id's resource name makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
