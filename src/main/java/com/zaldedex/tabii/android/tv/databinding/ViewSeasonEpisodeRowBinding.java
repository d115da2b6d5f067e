/*
 * Binds the view_season_episode_row layout, whose ConstraintLayout root holds two
 * HorizontalGridView children, one for episodes and one for seasons. inflate builds the tree, and
 * bind finds both grids by id, throwing a NullPointerException that names the first absent one.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ViewSeasonEpisodeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView episodeList;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout seasonEpisodeRowContainer;

  @NonNull
  public final HorizontalGridView seasonList;

  private ViewSeasonEpisodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView episodeList,
      @NonNull ConstraintLayout seasonEpisodeRowContainer, @NonNull HorizontalGridView seasonList) {
    this.rootView = rootView;
    this.episodeList = episodeList;
    this.seasonEpisodeRowContainer = seasonEpisodeRowContainer;
    this.seasonList = seasonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeasonEpisodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeasonEpisodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The add below runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_season_episode_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeasonEpisodeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.episode_list;
      HorizontalGridView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before season_list is searched for.
      ConstraintLayout seasonEpisodeRowContainer = (ConstraintLayout) rootView;

      id = R.id.season_list;
      HorizontalGridView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      return new ViewSeasonEpisodeRowBinding((ConstraintLayout) rootView, episodeList,
          seasonEpisodeRowContainer, seasonList);
    }
    // If episode_list is found but season_list is not, id holds R.id.season_list and the message
    // ends with "id/season_list". That is the layout's snake_case name, not the field name
    // seasonList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
