/*
 * Wraps item_favorite_star: a ConstraintLayout root and the FavoriteStarView inside it, exposed as
 * a public final field. inflate creates the views and hands the root to bind, which either returns
 * the filled holder or throws.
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

import com.zaldedex.tabii.ui.component.FavoriteStarView;
import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds item_favorite_star.
 */
public final class ItemFavoriteStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavoriteStarView favoriteStarView;

  private ItemFavoriteStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteStarView favoriteStarView) {
    this.rootView = rootView;
    this.favoriteStarView = favoriteStarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteStarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared throw that turns the id into
    // its resource name.
    missingId: {
      id = R.id.favoriteStarView;
      FavoriteStarView favoriteStarView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStarView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other view type fails
      // here with ClassCastException.
      return new ItemFavoriteStarBinding((ConstraintLayout) rootView, favoriteStarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
