/*
 * Holds typed references to the views of the dialog_episode_list_mobile layout: a container, a
 * close image, and two RecyclerViews for episodes and seasons under a FrameLayout root. inflate
 * creates the tree and passes its root to bind. bind finds each child by ID and either returns a
 * binding holding them all or throws naming the first ID it could not find. dialogFrame and
 * getRoot refer to the same root object.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogEpisodeListMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEpisodeListContainer;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * Not looked up by ID: bind assigns the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final RecyclerView episodeRecyclerView;

  @NonNull
  public final RecyclerView seasonRecyclerView;

  private DialogEpisodeListMobileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEpisodeListContainer, @NonNull AppCompatImageView closeImageView,
      @NonNull FrameLayout dialogFrame, @NonNull RecyclerView episodeRecyclerView,
      @NonNull RecyclerView seasonRecyclerView) {
    this.rootView = rootView;
    this.clEpisodeListContainer = clEpisodeListContainer;
    this.closeImageView = closeImageView;
    this.dialogFrame = dialogFrame;
    this.episodeRecyclerView = episodeRecyclerView;
    this.seasonRecyclerView = seasonRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpisodeListMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEpisodeListMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_episode_list_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpisodeListMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order: container, close image, episode list, then season list. A layout
    // missing both RecyclerViews reports episodeRecyclerView.
    missingId: {
      ConstraintLayout clEpisodeListContainer =
          ViewBindings.findChildViewById(rootView, R.id.cl_episodeList_container);
      if (clEpisodeListContainer == null) {
        id = R.id.cl_episodeList_container;
        break missingId;
      }

      AppCompatImageView closeImageView =
          ViewBindings.findChildViewById(rootView, R.id.closeImageView);
      if (closeImageView == null) {
        id = R.id.closeImageView;
        break missingId;
      }

      // This cast sits between the lookups. It cannot fail on a missing view, only on a root of
      // another type.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      RecyclerView episodeRecyclerView =
          ViewBindings.findChildViewById(rootView, R.id.episodeRecyclerView);
      if (episodeRecyclerView == null) {
        id = R.id.episodeRecyclerView;
        break missingId;
      }

      RecyclerView seasonRecyclerView =
          ViewBindings.findChildViewById(rootView, R.id.seasonRecyclerView);
      if (seasonRecyclerView == null) {
        id = R.id.seasonRecyclerView;
        break missingId;
      }

      // Passes rootView twice, once as the root and once as dialogFrame.
      return new DialogEpisodeListMobileBinding((FrameLayout) rootView, clEpisodeListContainer,
          closeImageView, dialogFrame, episodeRecyclerView, seasonRecyclerView);
    }
    // getResourceName gives the full name, such as package:id/seasonRecyclerView, rather than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
