/*
 * Holds typed references to the views of the dialog_episode_list_tv layout: two leanback
 * ListRowViews for episodes and seasons inside a FrameLayout root, which is also exposed as
 * dialogFrame. inflate builds the tree and passes its root to bind. bind returns the binding when
 * both rows are found and otherwise throws, naming the first missing ID.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ListRowView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogEpisodeListTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogFrame;

  /**
   * Bound under the same ID as the RecyclerView in DialogEpisodeListMobileBinding, but typed as a
   * leanback ListRowView.
   */
  @NonNull
  public final ListRowView episodeRecyclerView;

  @NonNull
  public final ListRowView seasonRecyclerView;

  private DialogEpisodeListTvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogFrame, @NonNull ListRowView episodeRecyclerView,
      @NonNull ListRowView seasonRecyclerView) {
    this.rootView = rootView;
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
  public static DialogEpisodeListTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEpisodeListTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_episode_list_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpisodeListTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type fails with a
      // ClassCastException even when every child exists.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      ListRowView episodeRecyclerView =
          ViewBindings.findChildViewById(rootView, R.id.episodeRecyclerView);
      if (episodeRecyclerView == null) {
        id = R.id.episodeRecyclerView;
        break missingId;
      }

      // Looked up only after episodeRecyclerView was found. If both are missing, the message names
      // episodeRecyclerView.
      ListRowView seasonRecyclerView =
          ViewBindings.findChildViewById(rootView, R.id.seasonRecyclerView);
      if (seasonRecyclerView == null) {
        id = R.id.seasonRecyclerView;
        break missingId;
      }

      return new DialogEpisodeListTvBinding((FrameLayout) rootView, dialogFrame, episodeRecyclerView,
          seasonRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
