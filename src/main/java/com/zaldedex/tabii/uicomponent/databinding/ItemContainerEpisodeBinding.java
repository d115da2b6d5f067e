/*
 * Wraps the item_container_episode layout as a holder for its ConstraintLayout root and its
 * EpisodeView. Both inflate overloads funnel into bind, which finds the child and constructs the
 * binding, so the public field is set before any caller sees the instance.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.ui.component.EpisodeView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpisodeView episodeItem;

  private ItemContainerEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpisodeView episodeItem) {
    this.rootView = rootView;
    this.episodeItem = episodeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_episode, parent, false);
    // The add happens after inflation, so the root of the returned binding is the child that was
    // added, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is the snake_case episode_item while the field is episodeItem. Renaming
      // the id in the layout requires changing this lookup too.
      id = R.id.episode_item;
      EpisodeView episodeItem = ViewBindings.findChildViewById(rootView, id);
      if (episodeItem == null) {
        break missingId;
      }

      return new ItemContainerEpisodeBinding((ConstraintLayout) rootView, episodeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
