/*
 * Binds the view_discover_all layout, whose root is a CardView, to final fields for an ImageView,
 * a TextView, a Guideline and an inner ConstraintLayout. The inflate overloads create the tree and
 * pass it to bind. bind looks the four children up in a fixed order, stops at the first one that
 * is absent, and otherwise builds the instance. The root card is exposed twice, through getRoot
 * and as rootCard, and both refer to the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewDiscoverAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView discoverAllText;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout itemDiscoverLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CardView rootCard;

  private ViewDiscoverAllBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImageView, @NonNull TextView discoverAllText,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout itemDiscoverLayout,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.discoverAllText = discoverAllText;
    this.guidelineTop = guidelineTop;
    this.itemDiscoverLayout = itemDiscoverLayout;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout parameters only; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_discover_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverAllBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing view's ID there for the
    // error message built after the block.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.discover_all_text;
      TextView discoverAllText = ViewBindings.findChildViewById(rootView, id);
      if (discoverAllText == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.item_discover_layout;
      ConstraintLayout itemDiscoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the card is taken by cast;
      // a root of another type throws ClassCastException.
      CardView rootCard = (CardView) rootView;

      return new ViewDiscoverAllBinding((CardView) rootView, backgroundImageView, discoverAllText,
          guidelineTop, itemDiscoverLayout, rootCard);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a layout without
    // the guideline yields a message ending in id/guideline_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
