/*
 * Binds the view_continue_watching layout, whose root is a CardView, to typed fields. These cover
 * a progress bar, episode image, info area with icon, inner ConstraintLayout, play and remove
 * icons and a title TextView. inflate creates the tree and passes it to bind, which looks up eight
 * children by id in order and throws naming the first absent one. The root is exposed twice,
 * through getRoot and as the rootCard field, both holding the same CardView.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar episodePrgBar;

  @NonNull
  public final AppCompatImageView imgEpisode;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout itemContinueWatchingLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView removeFromWatchingList;

  /**
   * Same object as rootView. bind assigns it from the root rather than by id lookup, so it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView txtShowTitle;

  private ViewContinueWatchingBinding(@NonNull CardView rootView,
      @NonNull ProgressBar episodePrgBar, @NonNull AppCompatImageView imgEpisode,
      @NonNull LinearLayout infoArea, @NonNull ImageView infoIcon,
      @NonNull ConstraintLayout itemContinueWatchingLayout, @NonNull ImageView playIcon,
      @NonNull ImageView removeFromWatchingList, @NonNull CardView rootCard,
      @NonNull TextView txtShowTitle) {
    this.rootView = rootView;
    this.episodePrgBar = episodePrgBar;
    this.imgEpisode = imgEpisode;
    this.infoArea = infoArea;
    this.infoIcon = infoIcon;
    this.itemContinueWatchingLayout = itemContinueWatchingLayout;
    this.playIcon = playIcon;
    this.removeFromWatchingList = removeFromWatchingList;
    this.rootCard = rootCard;
    this.txtShowTitle = txtShowTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching is left to the check below so bind
    // always receives the card root. attachToParent true with no parent throws at addView.
    View root = inflater.inflate(R.layout.view_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContinueWatchingBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the error path knows which view failed. For example, if
    // removeFromWatchingList is absent, six checks have passed and id is
    // R.id.removeFromWatchingList.
    int id;
    missingId: {
      id = R.id.episodePrgBar;
      ProgressBar episodePrgBar = ViewBindings.findChildViewById(rootView, id);
      if (episodePrgBar == null) {
        break missingId;
      }

      id = R.id.imgEpisode;
      AppCompatImageView imgEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imgEpisode == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.item_continue_watching_layout;
      ConstraintLayout itemContinueWatchingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContinueWatchingLayout == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.removeFromWatchingList;
      ImageView removeFromWatchingList = ViewBindings.findChildViewById(rootView, id);
      if (removeFromWatchingList == null) {
        break missingId;
      }

      // A plain cast with no null check: it succeeds only when the root is a CardView, and
      // otherwise throws ClassCastException before txtShowTitle is checked.
      CardView rootCard = (CardView) rootView;

      id = R.id.txtShowTitle;
      TextView txtShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTitle == null) {
        break missingId;
      }

      // rootView and rootCard receive the same CardView, cast twice.
      return new ViewContinueWatchingBinding((CardView) rootView, episodePrgBar, imgEpisode,
          infoArea, infoIcon, itemContinueWatchingLayout, playIcon, removeFromWatchingList, rootCard,
          txtShowTitle);
    }
    // Only reached by a break. The message carries the package-qualified name of id, not the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
