/*
 * Holds typed references into the view_banner_mobile layout: the banner image, logo, description
 * text, two buttons, two BannerInformationArea views and three Guidelines, all under a
 * ConstraintLayout root. Callers obtain it through inflate, which creates the tree and passes it
 * to bind, or by calling bind on an existing tree. bind resolves the ten children one after
 * another and stops at the first id it cannot find, reporting that id's resource name. The binding
 * is built only once every child is present, and Guidelines are looked up like any other child, so
 * the layout must keep them under these ids.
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

public final class ViewBannerMobileBinding implements ViewBinding {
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
  public final Guideline guidelineEndLogoTitle;

  @NonNull
  public final Guideline guidelineShadowBottomBottom;

  @NonNull
  public final Guideline guidelineStartLogoTitle;

  @NonNull
  public final BannerInformationArea upLogoArea;

  private ViewBannerMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bannerDescTextView, @NonNull AppCompatImageView bannerImageView,
      @NonNull AppCompatImageView bannerLogoView, @NonNull AppCompatButton bannerShowInfoButton,
      @NonNull AppCompatButton bannerWatchNowButton,
      @NonNull BannerInformationArea bottomLogoArea, @NonNull Guideline guidelineEndLogoTitle,
      @NonNull Guideline guidelineShadowBottomBottom, @NonNull Guideline guidelineStartLogoTitle,
      @NonNull BannerInformationArea upLogoArea) {
    this.rootView = rootView;
    this.bannerDescTextView = bannerDescTextView;
    this.bannerImageView = bannerImageView;
    this.bannerLogoView = bannerLogoView;
    this.bannerShowInfoButton = bannerShowInfoButton;
    this.bannerWatchNowButton = bannerWatchNowButton;
    this.bottomLogoArea = bottomLogoArea;
    this.guidelineEndLogoTitle = guidelineEndLogoTitle;
    this.guidelineShadowBottomBottom = guidelineShadowBottomBottom;
    this.guidelineStartLogoTitle = guidelineStartLogoTitle;
    this.upLogoArea = upLogoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, so the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so the same root reaches bind in
    // both cases. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_banner_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerMobileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the failing view. For
    // example, if bannerShowInfoButton is absent, the three earlier checks pass, id is
    // R.id.bannerShowInfoButton, and the later six are never tried.
    int id;
    missingId: {
      id = R.id.bannerDescTextView;
      // findChildViewById searches below the root, and the result is cast to the declared type. A
      // view with this id but another class therefore fails with ClassCastException rather than
      // the missing-view message.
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

      id = R.id.guidelineEndLogoTitle;
      Guideline guidelineEndLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndLogoTitle == null) {
        break missingId;
      }

      id = R.id.guidelineShadowBottomBottom;
      Guideline guidelineShadowBottomBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShadowBottomBottom == null) {
        break missingId;
      }

      id = R.id.guidelineStartLogoTitle;
      Guideline guidelineStartLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartLogoTitle == null) {
        break missingId;
      }

      id = R.id.upLogoArea;
      BannerInformationArea upLogoArea = ViewBindings.findChildViewById(rootView, id);
      if (upLogoArea == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here after all ten children were found.
      return new ViewBannerMobileBinding((ConstraintLayout) rootView, bannerDescTextView,
          bannerImageView, bannerLogoView, bannerShowInfoButton, bannerWatchNowButton,
          bottomLogoArea, guidelineEndLogoTitle, guidelineShadowBottomBottom,
          guidelineStartLogoTitle, upLogoArea);
    }
    // getResourceName turns the stored int id into a readable name, such as one ending in
    // id/upLogoArea, so the error names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
