/*
 * Binds the item_package layout. bind checks the LinearLayout root for ten views in a fixed order:
 * a card container, a background ConstraintLayout, two LinearLayouts, a RecyclerView and five
 * TextViews. It builds the binding only when all ten are found. Both inflate overloads end in
 * bind, so every field of an instance is non-null and stays fixed. The first absent id stops the
 * walk and is reported by resource name in a NullPointerException.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldedex.tabii.android.tv.R;

public final class ItemPackageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPackageItemContainer;

  @NonNull
  public final ConstraintLayout clPackageItemBackground;

  @NonNull
  public final LinearLayout llPackageItemCurrentPlan;

  @NonNull
  public final LinearLayout llPackageItemPriceContainer;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewPackageItemDetail;

  @NonNull
  public final TextView txtPackageItemDetailTitle;

  @NonNull
  public final TextView txtPackageItemPackageType;

  @NonNull
  public final TextView txtPackageItemPopularity;

  @NonNull
  public final TextView txtPackageItemPrice;

  @NonNull
  public final TextView txtPackageItemTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPackageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewPackageItemContainer,
      @NonNull ConstraintLayout clPackageItemBackground,
      @NonNull LinearLayout llPackageItemCurrentPlan,
      @NonNull LinearLayout llPackageItemPriceContainer,
      @NonNull RecyclerView recyclerViewPackageItemDetail,
      @NonNull TextView txtPackageItemDetailTitle,
      @NonNull TextView txtPackageItemPackageType,
      @NonNull TextView txtPackageItemPopularity,
      @NonNull TextView txtPackageItemPrice,
      @NonNull TextView txtPackageItemTitle) {
    this.rootView = rootView;
    this.cardViewPackageItemContainer = cardViewPackageItemContainer;
    this.clPackageItemBackground = clPackageItemBackground;
    this.llPackageItemCurrentPlan = llPackageItemCurrentPlan;
    this.llPackageItemPriceContainer = llPackageItemPriceContainer;
    this.recyclerViewPackageItemDetail = recyclerViewPackageItemDetail;
    this.txtPackageItemDetailTitle = txtPackageItemDetailTitle;
    this.txtPackageItemPackageType = txtPackageItemPackageType;
    this.txtPackageItemPopularity = txtPackageItemPopularity;
    this.txtPackageItemPrice = txtPackageItemPrice;
    this.txtPackageItemTitle = txtPackageItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because the inflater would
    // otherwise return the parent, and bind needs the item root itself.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the message names the earliest,
      // e.g. cardView_packageItem_container before cl_packageItem_background.
      id = R.id.cardView_packageItem_container;
      // findChildViewById is generic, so this assignment also fixes the expected class; a
      // different view class under this id fails with ClassCastException instead of reaching the
      // null check.
      MaterialCardView cardViewPackageItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPackageItemContainer == null) {
        break missingId;
      }

      id = R.id.cl_packageItem_background;
      ConstraintLayout clPackageItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (clPackageItemBackground == null) {
        break missingId;
      }

      id = R.id.ll_packageItem_currentPlan;
      LinearLayout llPackageItemCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPackageItemCurrentPlan == null) {
        break missingId;
      }

      id = R.id.ll_packageItem_priceContainer;
      LinearLayout llPackageItemPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPackageItemPriceContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView_packageItem_detail;
      RecyclerView recyclerViewPackageItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackageItemDetail == null) {
        break missingId;
      }

      id = R.id.txt_packageItem_detailTitle;
      TextView txtPackageItemDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageItemDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_packageItem_packageType;
      TextView txtPackageItemPackageType = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageItemPackageType == null) {
        break missingId;
      }

      id = R.id.txt_packageItem_popularity;
      TextView txtPackageItemPopularity = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageItemPopularity == null) {
        break missingId;
      }

      id = R.id.txt_packageItem_price;
      TextView txtPackageItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageItemPrice == null) {
        break missingId;
      }

      id = R.id.txt_packageItem_title;
      TextView txtPackageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageItemTitle == null) {
        break missingId;
      }

      // Constructed only after all ten lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemPackageBinding((LinearLayout) rootView, cardViewPackageItemContainer,
          clPackageItemBackground, llPackageItemCurrentPlan, llPackageItemPriceContainer,
          recyclerViewPackageItemDetail, txtPackageItemDetailTitle, txtPackageItemPackageType,
          txtPackageItemPopularity, txtPackageItemPrice, txtPackageItemTitle);
    }
    // Runs only after a break; id still holds the failing lookup, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
