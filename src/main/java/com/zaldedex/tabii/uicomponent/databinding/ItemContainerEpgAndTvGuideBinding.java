/*
 * Wraps the item_container_epg_and_tv_guide layout as a holder for its ConstraintLayout root and
 * its EPGAndTVGuideView. inflate produces the tree, optionally adds it to a parent, and passes it
 * to bind. bind resolves the single child and is the only path to the private constructor. The
 * binding keeps references only and adds no behaviour of its own.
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

import com.zaldedex.tabii.ui.component.EPGAndTVGuideView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerEpgAndTvGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EPGAndTVGuideView epgAndTVGuideView;

  private ItemContainerEpgAndTvGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull EPGAndTVGuideView epgAndTVGuideView) {
    this.rootView = rootView;
    this.epgAndTVGuideView = epgAndTVGuideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerEpgAndTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerEpgAndTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_epg_and_tv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerEpgAndTvGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epgAndTVGuideView;
      // findChildViewById searches beneath rootView. A null result sends control out of the
      // labeled block to the error path.
      EPGAndTVGuideView epgAndTVGuideView = ViewBindings.findChildViewById(rootView, id);
      if (epgAndTVGuideView == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new ItemContainerEpgAndTvGuideBinding((ConstraintLayout) rootView, epgAndTVGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
