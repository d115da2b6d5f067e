/*
 * Gives typed access to the views of the view_trailer layout: play icon, image container, card,
 * trailer image and info text. Inflation and binding both end in bind, which looks up five
 * children by ID in a fixed order. It returns a complete binding only when all five are found, and
 * otherwise throws with the resource name of the first missing one. The root ConstraintLayout is
 * stored both as rootView and as itemTrailerLayout.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewTrailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPlay;

  /**
   * Refers to the same view as rootView, since bind takes it from the root itself.
   */
  @NonNull
  public final ConstraintLayout itemTrailerLayout;

  @NonNull
  public final ConstraintLayout layoutTrailerImageView;

  @NonNull
  public final CardView showTrailerCardView;

  @NonNull
  public final ImageView trailerImageView;

  @NonNull
  public final TextView trailerInfoText;

  private ViewTrailerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icPlay,
      @NonNull ConstraintLayout itemTrailerLayout, @NonNull ConstraintLayout layoutTrailerImageView,
      @NonNull CardView showTrailerCardView, @NonNull ImageView trailerImageView,
      @NonNull TextView trailerInfoText) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.itemTrailerLayout = itemTrailerLayout;
    this.layoutTrailerImageView = layoutTrailerImageView;
    this.showTrailerCardView = showTrailerCardView;
    this.trailerImageView = trailerImageView;
    this.trailerInfoText = trailerInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the flag fixed at false keeps the returned view as the layout root; the
    // optional addView then attaches it to parent.
    View root = inflater.inflate(R.layout.view_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrailerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its ID in id before searching, so breaking out leaves the ID of the
    // failed view for the error message.
    missingId: {
      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout itemTrailerLayout = (ConstraintLayout) rootView;

      id = R.id.layoutTrailerImageView;
      ConstraintLayout layoutTrailerImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrailerImageView == null) {
        break missingId;
      }

      id = R.id.showTrailerCardView;
      CardView showTrailerCardView = ViewBindings.findChildViewById(rootView, id);
      if (showTrailerCardView == null) {
        break missingId;
      }

      id = R.id.trailerImageView;
      ImageView trailerImageView = ViewBindings.findChildViewById(rootView, id);
      if (trailerImageView == null) {
        break missingId;
      }

      id = R.id.trailer_info_text;
      TextView trailerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (trailerInfoText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed twice, as rootView and as
      // itemTrailerLayout.
      return new ViewTrailerBinding((ConstraintLayout) rootView, icPlay, itemTrailerLayout,
          layoutTrailerImageView, showTrailerCardView, trailerImageView, trailerInfoText);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, for
    // example ending in id/ic_play when the play icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
