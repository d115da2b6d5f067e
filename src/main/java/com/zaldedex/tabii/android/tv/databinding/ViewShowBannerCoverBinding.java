/*
 * Binds the view_show_banner_cover layout. inflate builds the tree, and bind looks up eight
 * children by id: an action grid, announcement and description texts, a content LinearLayout, a
 * logo image, two BannerInformationArea views and a guideline. The ConstraintLayout root doubles
 * as showBannerContainer, so that field and getRoot return one object. Lookups run in field order
 * and stop at the first absent view, which the thrown NullPointerException names; a root of
 * another type throws ClassCastException. After construction every reference is final and
 * non-null.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ViewShowBannerCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView bannerActionsHorizontalGridView;

  @NonNull
  public final TextView bannerAnnouncementTextView;

  @NonNull
  public final LinearLayout bannerContent;

  @NonNull
  public final TextView bannerDescriptionTextView;

  @NonNull
  public final ImageView bannerShowLogo;

  /**
   * Two fields share this type, bottomLogoArea and upLogoArea, and bind tells them apart only by
   * their ids.
   */
  @NonNull
  public final BannerInformationArea bottomLogoArea;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout showBannerContainer;

  @NonNull
  public final BannerInformationArea upLogoArea;

  /**
   * Private, so bind is the only caller. It passes the root twice, once as rootView and once as
   * showBannerContainer.
   */
  private ViewShowBannerCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView bannerActionsHorizontalGridView,
      @NonNull TextView bannerAnnouncementTextView, @NonNull LinearLayout bannerContent,
      @NonNull TextView bannerDescriptionTextView, @NonNull ImageView bannerShowLogo,
      @NonNull BannerInformationArea bottomLogoArea, @NonNull Guideline guidelineEnd,
      @NonNull ConstraintLayout showBannerContainer, @NonNull BannerInformationArea upLogoArea) {
    this.rootView = rootView;
    this.bannerActionsHorizontalGridView = bannerActionsHorizontalGridView;
    this.bannerAnnouncementTextView = bannerAnnouncementTextView;
    this.bannerContent = bannerContent;
    this.bannerDescriptionTextView = bannerDescriptionTextView;
    this.bannerShowLogo = bannerShowLogo;
    this.bottomLogoArea = bottomLogoArea;
    this.guidelineEnd = guidelineEnd;
    this.showBannerContainer = showBannerContainer;
    this.upLogoArea = upLogoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowBannerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowBannerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. The add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_show_banner_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowBannerCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerActionsHorizontalGridView;
      HorizontalGridView bannerActionsHorizontalGridView = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionsHorizontalGridView == null) {
        break missingId;
      }

      id = R.id.bannerAnnouncementTextView;
      TextView bannerAnnouncementTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAnnouncementTextView == null) {
        break missingId;
      }

      id = R.id.bannerContent;
      LinearLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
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

      // The container is the root, so it is cast rather than searched for. The cast sits before
      // the upLogoArea lookup, so a wrong root type fails with ClassCastException even if that
      // view is also missing.
      ConstraintLayout showBannerContainer = (ConstraintLayout) rootView;

      id = R.id.upLogoArea;
      BannerInformationArea upLogoArea = ViewBindings.findChildViewById(rootView, id);
      if (upLogoArea == null) {
        break missingId;
      }

      return new ViewShowBannerCoverBinding((ConstraintLayout) rootView,
          bannerActionsHorizontalGridView, bannerAnnouncementTextView, bannerContent,
          bannerDescriptionTextView, bannerShowLogo, bottomLogoArea, guidelineEnd, showBannerContainer,
          upLogoArea);
    }
    // For example, if every view except upLogoArea exists, the last lookup breaks out with id set
    // to R.id.upLogoArea, and the message ends with "id/upLogoArea".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
