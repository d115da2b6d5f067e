/*
 * Binds the view_episode layout, whose root is a ConstraintLayout, to final fields for three
 * TextViews, two ImageViews, an inner ConstraintLayout, a ProgressBar and a MaterialCardView.
 * inflate builds the tree and hands it to bind. bind resolves eight children by ID one after
 * another and constructs the binding only if none is missing. The root is exposed both through
 * getRoot and as itemEpisodeLayout. A caller that already holds an inflated tree can skip inflate
 * and call bind directly.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldedex.tabii.uicomponent.R;

public final class ViewEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final ImageView episodeImageView;

  @NonNull
  public final TextView episodeInfoText;

  @NonNull
  public final ImageView icPlay;

  /**
   * Same ConstraintLayout as rootView; bind fills it by cast, not lookup, so a change to the
   * layout's root type breaks this field as well as getRoot.
   */
  @NonNull
  public final ConstraintLayout itemEpisodeLayout;

  @NonNull
  public final ConstraintLayout layoutEpisodeImageView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialCardView showEpisodeCardView;

  private ViewEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView episodeDesc,
      @NonNull TextView episodeDuration, @NonNull ImageView episodeImageView,
      @NonNull TextView episodeInfoText, @NonNull ImageView icPlay,
      @NonNull ConstraintLayout itemEpisodeLayout,
      @NonNull ConstraintLayout layoutEpisodeImageView, @NonNull ProgressBar progress,
      @NonNull MaterialCardView showEpisodeCardView) {
    this.rootView = rootView;
    this.episodeDesc = episodeDesc;
    this.episodeDuration = episodeDuration;
    this.episodeImageView = episodeImageView;
    this.episodeInfoText = episodeInfoText;
    this.icPlay = icPlay;
    this.itemEpisodeLayout = itemEpisodeLayout;
    this.layoutEpisodeImageView = layoutEpisodeImageView;
    this.progress = progress;
    this.showEpisodeCardView = showEpisodeCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout parameters; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEpisodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // Lookups run in field order. With a layout missing ic_play, the first four succeed, id holds
    // R.id.ic_play, and control jumps past the constructor to the throw.
    missingId: {
      id = R.id.episode_desc;
      TextView episodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (episodeDesc == null) {
        break missingId;
      }

      id = R.id.episode_duration;
      TextView episodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episodeImageView;
      ImageView episodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (episodeImageView == null) {
        break missingId;
      }

      id = R.id.episode_info_text;
      TextView episodeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (episodeInfoText == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own field is filled by cast. A
      // root of another class throws ClassCastException, and id keeps the value from the last
      // lookup.
      ConstraintLayout itemEpisodeLayout = (ConstraintLayout) rootView;

      id = R.id.layoutEpisodeImageView;
      ConstraintLayout layoutEpisodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEpisodeImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.showEpisodeCardView;
      MaterialCardView showEpisodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (showEpisodeCardView == null) {
        break missingId;
      }

      // At this point all eight lookups have succeeded, so every NonNull field receives a real
      // view.
      return new ViewEpisodeBinding((ConstraintLayout) rootView, episodeDesc, episodeDuration,
          episodeImageView, episodeInfoText, icPlay, itemEpisodeLayout, layoutEpisodeImageView,
          progress, showEpisodeCardView);
    }
    // Converts the failing ID to its resource name so the exception reports which view is absent
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
