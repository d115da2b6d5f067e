/*
 * Binds the view_favorite_star layout, a CardView root containing a ConstraintLayout, two
 * TextViews and an ImageView, to final fields. The inflate overloads create the tree and pass it
 * to bind. bind resolves the four children by ID in a fixed order, stops at the first one missing,
 * and otherwise builds the binding. getRoot and rootCard return the same card, so either can be
 * used to style or attach the whole item.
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

public final class ViewFavoriteStarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemFavoriteStarLayout;

  @NonNull
  public final TextView performerFullNameTextView;

  @NonNull
  public final ImageView performerHeadshotImageView;

  @NonNull
  public final TextView roleNameTextView;

  /**
   * Not looked up by ID; bind assigns the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final CardView rootCard;

  private ViewFavoriteStarBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemFavoriteStarLayout,
      @NonNull TextView performerFullNameTextView, @NonNull ImageView performerHeadshotImageView,
      @NonNull TextView roleNameTextView, @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.itemFavoriteStarLayout = itemFavoriteStarLayout;
    this.performerFullNameTextView = performerFullNameTextView;
    this.performerHeadshotImageView = performerHeadshotImageView;
    this.roleNameTextView = roleNameTextView;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavoriteStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavoriteStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent gives layout parameters only; when true is
    // passed, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_favorite_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavoriteStarBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // Every lookup records its ID in id before searching, so after a break, id names the first
    // missing view.
    missingId: {
      id = R.id.item_favorite_star_layout;
      ConstraintLayout itemFavoriteStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteStarLayout == null) {
        break missingId;
      }

      id = R.id.performerFullNameTextView;
      TextView performerFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (performerFullNameTextView == null) {
        break missingId;
      }

      id = R.id.performerHeadshotImageView;
      ImageView performerHeadshotImageView = ViewBindings.findChildViewById(rootView, id);
      if (performerHeadshotImageView == null) {
        break missingId;
      }

      id = R.id.roleNameTextView;
      TextView roleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTextView == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the root; a root that is not a
      // CardView throws ClassCastException.
      CardView rootCard = (CardView) rootView;

      return new ViewFavoriteStarBinding((CardView) rootView, itemFavoriteStarLayout,
          performerFullNameTextView, performerHeadshotImageView, roleNameTextView, rootCard);
    }
    // Builds the error text from the resource name of the failing ID, for example one ending in
    // id/roleNameTextView when that view is absent, and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
