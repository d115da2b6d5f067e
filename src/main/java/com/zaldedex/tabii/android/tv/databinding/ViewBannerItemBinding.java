/*
 * Binds the view_banner_item layout, whose root is a LinearLayoutCompat, to its two card children.
 * inflate builds the tree and passes it to bind, which finds a MaterialCardView and an
 * ImageCardView by id and throws if either is absent.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.leanback.widget.ImageCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldedex.tabii.android.tv.R;

public final class ViewBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView itemCardView;

  @NonNull
  public final ImageCardView itemImageCardView;

  private ViewBannerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView itemCardView, @NonNull ImageCardView itemImageCardView) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.itemImageCardView = itemImageCardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. The view is
    // added below when attachToParent is set, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in order, itemCardView then itemImageCardView. If the card is missing, the
    // second lookup never happens and the error names itemCardView.
    missingId: {
      id = R.id.itemCardView;
      MaterialCardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.itemImageCardView;
      ImageCardView itemImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCardView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not a LinearLayoutCompat, even
      // when both children were found.
      return new ViewBannerItemBinding((LinearLayoutCompat) rootView, itemCardView, itemImageCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
