/*
 * Wraps the item_container_season layout as a holder for its ConstraintLayout root and its
 * SeasonView. inflate builds the tree and delegates to bind, which resolves the child and
 * constructs the binding.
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

import com.zaldedex.tabii.ui.component.SeasonView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeasonView seasonItem;

  private ItemContainerSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeasonView seasonItem) {
    this.rootView = rootView;
    this.seasonItem = seasonItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater even when not attaching, so the root's layout_ attributes
    // can be turned into params for that parent.
    View root = inflater.inflate(R.layout.item_container_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerSeasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the snake_case id season_item, while the field is named seasonItem.
      id = R.id.season_item;
      SeasonView seasonItem = ViewBindings.findChildViewById(rootView, id);
      if (seasonItem == null) {
        break missingId;
      }

      return new ItemContainerSeasonBinding((ConstraintLayout) rootView, seasonItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
