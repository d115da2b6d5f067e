/*
 * Binds the view_continue_watching_tv layout, a CardView root holding a progress bar, episode
 * image, info area, inner ConstraintLayout, play icon and title text. inflate always ends in bind,
 * which finds six children by id in order and throws with the first missing id's resource name.
 * Unlike view_continue_watching, it has no info or remove icon. The root CardView is also stored
 * as rootCard.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewContinueWatchingTvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar episodePrgBar;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass under imgEpisode.
   */
  @NonNull
  public final ImageView imgEpisode;

  @NonNull
  public final LinearLayout infoAreaTv;

  @NonNull
  public final ConstraintLayout itemContinueWatchingLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView txtShowTitleTv;

  /**
   * Only bind calls this, once all six lookups returned views.
   */
  private ViewContinueWatchingTvBinding(@NonNull CardView rootView,
      @NonNull ProgressBar episodePrgBar, @NonNull ImageView imgEpisode,
      @NonNull LinearLayout infoAreaTv, @NonNull ConstraintLayout itemContinueWatchingLayout,
      @NonNull ImageView playIcon, @NonNull CardView rootCard, @NonNull TextView txtShowTitleTv) {
    this.rootView = rootView;
    this.episodePrgBar = episodePrgBar;
    this.imgEpisode = imgEpisode;
    this.infoAreaTv = infoAreaTv;
    this.itemContinueWatchingLayout = itemContinueWatchingLayout;
    this.playIcon = playIcon;
    this.rootCard = rootCard;
    this.txtShowTitleTv = txtShowTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContinueWatchingTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContinueWatchingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the card root. A true attachToParent then
    // adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_continue_watching_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContinueWatchingTvBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports that view. With info_area_tv missing, the
    // two prior checks have passed and the error names info_area_tv.
    int id;
    missingId: {
      id = R.id.episodePrgBar;
      ProgressBar episodePrgBar = ViewBindings.findChildViewById(rootView, id);
      if (episodePrgBar == null) {
        break missingId;
      }

      id = R.id.imgEpisode;
      ImageView imgEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imgEpisode == null) {
        break missingId;
      }

      id = R.id.info_area_tv;
      LinearLayout infoAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (infoAreaTv == null) {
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

      // Taken from the root by cast, not by lookup, so a root that is not a CardView throws
      // ClassCastException here.
      CardView rootCard = (CardView) rootView;

      id = R.id.txtShowTitleTv;
      TextView txtShowTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTitleTv == null) {
        break missingId;
      }

      return new ViewContinueWatchingTvBinding((CardView) rootView, episodePrgBar, imgEpisode,
          infoAreaTv, itemContinueWatchingLayout, playIcon, rootCard, txtShowTitleTv);
    }
    // getResourceName yields the package-qualified entry name, keeping the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
