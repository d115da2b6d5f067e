/*
 * Binds the view_banner_cover layout to typed view references: inflate builds the view tree from
 * that layout and passes it to bind, which looks up each required child by id and stops at the
 * first one that is absent. The root must be a ConstraintLayout. The binding holds the root plus
 * six children: an action grid, a description text, a logo image, two BannerInformationArea views
 * and a guideline. Callers either inflate a fresh tree or bind one that is already inflated, and
 * after construction every reference is final and non-null.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.BannerInformationArea;

public final class ViewBannerCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView bannerActionsHorizontalGridView;

  @NonNull
  public final TextView bannerDescriptionTextView;

  @NonNull
  public final ImageView bannerShowLogo;

  @NonNull
  public final BannerInformationArea bottomLogoArea;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final BannerInformationArea upLogoArea;

  /**
   * Private, so only bind can create instances, and only after it has checked every view.
   */
  private ViewBannerCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView bannerActionsHorizontalGridView,
      @NonNull TextView bannerDescriptionTextView, @NonNull ImageView bannerShowLogo,
      @NonNull BannerInformationArea bottomLogoArea, @NonNull Guideline guidelineEnd,
      @NonNull BannerInformationArea upLogoArea) {
    this.rootView = rootView;
    this.bannerActionsHorizontalGridView = bannerActionsHorizontalGridView;
    this.bannerDescriptionTextView = bannerDescriptionTextView;
    this.bannerShowLogo = bannerShowLogo;
    this.bottomLogoArea = bottomLogoArea;
    this.guidelineEnd = guidelineEnd;
    this.upLogoArea = upLogoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater builds layout params
    // from the parent without adding the view. Adding happens below only when asked, so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.view_banner_cover, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below with id still set to the
    // missing view. Reaching the return inside the block skips that path.
    missingId: {
      id = R.id.bannerActionsHorizontalGridView;
      HorizontalGridView bannerActionsHorizontalGridView = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionsHorizontalGridView == null) {
        break missingId;
      }

      id = R.id.bannerDescriptionTextView;
      TextView bannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bannerShowLogo;
      ImageView bannerShowLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerShowLogo == null) {
        break missingId;
      }

      id = R.id.bottomLogoArea;
      BannerInformationArea bottomLogoArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoArea == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.upLogoArea;
      BannerInformationArea upLogoArea = ViewBindings.findChildViewById(rootView, id);
      if (upLogoArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewBannerCoverBinding((ConstraintLayout) rootView,
          bannerActionsHorizontalGridView, bannerDescriptionTextView, bannerShowLogo, bottomLogoArea,
          guidelineEnd, upLogoArea);
    }
    // For example, if the first two lookups succeed but bannerShowLogo is absent, id still holds
    // R.id.bannerShowLogo. Its resource name ends in "id/bannerShowLogo", and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
