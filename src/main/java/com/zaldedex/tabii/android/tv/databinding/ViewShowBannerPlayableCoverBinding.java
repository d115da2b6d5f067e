/*
 * Binds the views of the view_show_banner_playable_cover layout to one object with a typed, final
 * field for each. The inflate methods build the view tree and then pass its root to bind. bind
 * looks up each required child by ID and either returns a complete binding or throws, never a
 * partly filled one. The root must be a ConstraintLayout, because it serves both as getRoot() and
 * as showBannerContainer.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.BannerInformationArea;

public final class ViewShowBannerPlayableCoverBinding implements ViewBinding {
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

  @NonNull
  public final PlayerView bannerVideoView;

  @NonNull
  public final BannerInformationArea bottomLogoArea;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ConstraintLayout showBannerContainer;

  @NonNull
  public final BannerInformationArea upLogoArea;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private ViewShowBannerPlayableCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView bannerActionsHorizontalGridView,
      @NonNull TextView bannerAnnouncementTextView, @NonNull LinearLayout bannerContent,
      @NonNull TextView bannerDescriptionTextView, @NonNull ImageView bannerShowLogo,
      @NonNull PlayerView bannerVideoView, @NonNull BannerInformationArea bottomLogoArea,
      @NonNull Guideline guidelineEnd, @NonNull ConstraintLayout showBannerContainer,
      @NonNull BannerInformationArea upLogoArea) {
    this.rootView = rootView;
    this.bannerActionsHorizontalGridView = bannerActionsHorizontalGridView;
    this.bannerAnnouncementTextView = bannerAnnouncementTextView;
    this.bannerContent = bannerContent;
    this.bannerDescriptionTextView = bannerDescriptionTextView;
    this.bannerShowLogo = bannerShowLogo;
    this.bannerVideoView = bannerVideoView;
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
  public static ViewShowBannerPlayableCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowBannerPlayableCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView, so the binding is built from
    // the layout root rather than from the parent; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_show_banner_playable_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowBannerPlayableCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was not found; lookups run in the order listed, so only the
    // first missing view is reported.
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

      id = R.id.banner_video_view;
      PlayerView bannerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideoView == null) {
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

      // No lookup here, because the container is the root itself; the cast throws
      // ClassCastException if the layout's root is any other view type.
      ConstraintLayout showBannerContainer = (ConstraintLayout) rootView;

      id = R.id.upLogoArea;
      BannerInformationArea upLogoArea = ViewBindings.findChildViewById(rootView, id);
      if (upLogoArea == null) {
        break missingId;
      }

      // Reached only when all nine child lookups have succeeded.
      return new ViewShowBannerPlayableCoverBinding((ConstraintLayout) rootView,
          bannerActionsHorizontalGridView, bannerAnnouncementTextView, bannerContent,
          bannerDescriptionTextView, bannerShowLogo, bannerVideoView, bottomLogoArea, guidelineEnd,
          showBannerContainer, upLogoArea);
    }
    // getResourceName gives the full name of the missing ID; for example, a missing guideline
    // yields a name ending in id/guidelineEnd, and that name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
