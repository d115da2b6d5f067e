/*
 * Wraps the item_container_epg_watching_tv layout, exposing its ConstraintLayout root and its
 * EPGWatchingView child. inflate builds the view tree and delegates to bind, which resolves the
 * child and either constructs the binding or throws naming the absent id.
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

import com.zaldedex.tabii.ui.component.EPGWatchingView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerEpgWatchingTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EPGWatchingView epgWatchingView;

  private ItemContainerEpgWatchingTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull EPGWatchingView epgWatchingView) {
    this.rootView = rootView;
    this.epgWatchingView = epgWatchingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerEpgWatchingTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerEpgWatchingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_epg_watching_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerEpgWatchingTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epgWatchingView;
      EPGWatchingView epgWatchingView = ViewBindings.findChildViewById(rootView, id);
      if (epgWatchingView == null) {
        break missingId;
      }

      return new ItemContainerEpgWatchingTvBinding((ConstraintLayout) rootView, epgWatchingView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/epgWatchingView rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers of bind and inflate treat
    // epgWatchingView as always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
