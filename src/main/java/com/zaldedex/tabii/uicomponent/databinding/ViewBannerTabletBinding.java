/*
 * Binds the view_banner_tablet layout to typed fields. It covers the same banner image, logo,
 * description, buttons and two BannerInformationArea views as the mobile banner, but with six
 * Guidelines instead of three. inflate builds the tree and forwards it to bind, and bind checks
 * the thirteen children in a fixed order. It either returns a fully populated instance or throws
 * naming the first missing id. Fields are final and set once in the private constructor, and each
 * successful bind call yields a new instance.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.ui.component.BannerInformationArea;
import com.zaldedex.tabii.uicomponent.R;

public final class ViewBannerTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bannerDescTextView;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final AppCompatImageView bannerLogoView;

  @NonNull
  public final AppCompatButton bannerShowInfoButton;

  @NonNull
  public final AppCompatButton bannerWatchNowButton;

  @NonNull
  public final BannerInformationArea bottomLogoArea;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLogoTopTop;

  @NonNull
  public final Guideline guidelineShadowBottomEnd;

  @NonNull
  public final Guideline guidelineShadowStartEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final BannerInformationArea upLogoArea;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null as annotated.
   */
  private ViewBannerTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bannerDescTextView, @NonNull AppCompatImageView bannerImageView,
      @NonNull AppCompatImageView bannerLogoView, @NonNull AppCompatButton bannerShowInfoButton,
      @NonNull AppCompatButton bannerWatchNowButton,
      @NonNull BannerInformationArea bottomLogoArea, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineLogoTopTop, @NonNull Guideline guidelineShadowBottomEnd,
      @NonNull Guideline guidelineShadowStartEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineToolbar, @NonNull BannerInformationArea upLogoArea) {
    this.rootView = rootView;
    this.bannerDescTextView = bannerDescTextView;
    this.bannerImageView = bannerImageView;
    this.bannerLogoView = bannerLogoView;
    this.bannerShowInfoButton = bannerShowInfoButton;
    this.bannerWatchNowButton = bannerWatchNowButton;
    this.bottomLogoArea = bottomLogoArea;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLogoTopTop = guidelineLogoTopTop;
    this.guidelineShadowBottomEnd = guidelineShadowBottomEnd;
    this.guidelineShadowStartEnd = guidelineShadowStartEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineToolbar = guidelineToolbar;
    this.upLogoArea = upLogoArea;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which is what bind needs.
    // Attaching to the parent is then done manually when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_banner_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerTabletBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way, and a break carries it out of the labelled block to the
    // error path below.
    int id;
    missingId: {
      id = R.id.bannerDescTextView;
      AppCompatTextView bannerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescTextView == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerLogoView;
      AppCompatImageView bannerLogoView = ViewBindings.findChildViewById(rootView, id);
      if (bannerLogoView == null) {
        break missingId;
      }

      id = R.id.bannerShowInfoButton;
      AppCompatButton bannerShowInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerShowInfoButton == null) {
        break missingId;
      }

      id = R.id.bannerWatchNowButton;
      AppCompatButton bannerWatchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerWatchNowButton == null) {
        break missingId;
      }

      id = R.id.bottomLogoArea;
      BannerInformationArea bottomLogoArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoArea == null) {
        break missingId;
      }

      // If guidelineEnd is absent, id stays R.id.guidelineEnd at the break and the six later
      // lookups are skipped. The thrown message names guidelineEnd even if others are missing too.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineLogoTopTop;
      Guideline guidelineLogoTopTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogoTopTop == null) {
        break missingId;
      }

      id = R.id.guidelineShadowBottomEnd;
      Guideline guidelineShadowBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShadowBottomEnd == null) {
        break missingId;
      }

      id = R.id.guidelineShadowStartEnd;
      Guideline guidelineShadowStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShadowStartEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineToolbar;
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.upLogoArea;
      // As with every lookup here, a view with this id but another class would fail the cast to
      // the declared type with ClassCastException, not the missing-view message.
      BannerInformationArea upLogoArea = ViewBindings.findChildViewById(rootView, id);
      if (upLogoArea == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewBannerTabletBinding((ConstraintLayout) rootView, bannerDescTextView,
          bannerImageView, bannerLogoView, bannerShowInfoButton, bannerWatchNowButton,
          bottomLogoArea, guidelineEnd, guidelineLogoTopTop, guidelineShadowBottomEnd,
          guidelineShadowStartEnd, guidelineStart, guidelineToolbar, upLogoArea);
    }
    // Reached only through a break. getResourceName converts the failing id into its
    // package-qualified resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
