/*
 * Wraps the item_container_banner layout, exposing its ConstraintLayout root plus one
 * BannerMobileView child and one BannerTabletView child. inflate builds the tree and delegates to
 * bind, which looks up both children in a fixed order and constructs the binding only when both
 * are present. Both views are required, so a layout that drops either one fails at bind time
 * instead of leaving a null field.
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

import com.zaldedex.tabii.ui.component.BannerMobileView;
import com.zaldedex.tabii.ui.component.BannerTabletView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerMobileView bannerMobileView;

  @NonNull
  public final BannerTabletView bannerTabletView;

  private ItemContainerBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerMobileView bannerMobileView, @NonNull BannerTabletView bannerTabletView) {
    this.rootView = rootView;
    this.bannerMobileView = bannerMobileView;
    this.bannerTabletView = bannerTabletView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerMobileView;
      BannerMobileView bannerMobileView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMobileView == null) {
        break missingId;
      }

      // id is overwritten before each lookup so the error path names whichever view was missing.
      // For example, if the mobile view is found but the tablet one is not, id holds
      // R.id.bannerTabletView when control leaves the block.
      id = R.id.bannerTabletView;
      BannerTabletView bannerTabletView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTabletView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new ItemContainerBannerBinding((ConstraintLayout) rootView, bannerMobileView,
          bannerTabletView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
