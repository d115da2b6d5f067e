/*
 * Binds the view_person_banner_cover layout. inflate builds the tree, and bind looks up five
 * children by id (an action grid, a content LinearLayout, title and description texts, and a
 * guideline), then wraps the root. The root itself also serves as the personBannerContainer field,
 * so that field and getRoot return the same object. A missing child ends in a NullPointerException
 * that names it; a root that is not a ConstraintLayout ends in a ClassCastException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ViewPersonBannerCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView bannerActionsHorizontalGridView;

  @NonNull
  public final LinearLayout bannerContent;

  @NonNull
  public final TextView bannerDescriptionTextView;

  @NonNull
  public final TextView bannerTitleTextView;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Same object as rootView, but exposed publicly, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout personBannerContainer;

  private ViewPersonBannerCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView bannerActionsHorizontalGridView,
      @NonNull LinearLayout bannerContent, @NonNull TextView bannerDescriptionTextView,
      @NonNull TextView bannerTitleTextView, @NonNull Guideline guidelineEnd,
      @NonNull ConstraintLayout personBannerContainer) {
    this.rootView = rootView;
    this.bannerActionsHorizontalGridView = bannerActionsHorizontalGridView;
    this.bannerContent = bannerContent;
    this.bannerDescriptionTextView = bannerDescriptionTextView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.guidelineEnd = guidelineEnd;
    this.personBannerContainer = personBannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonBannerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonBannerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The add below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_person_banner_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonBannerCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerActionsHorizontalGridView;
      HorizontalGridView bannerActionsHorizontalGridView = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionsHorizontalGridView == null) {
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

      id = R.id.bannerTitleTextView;
      TextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than searched for, and no id
      // check is made for it. A root of the wrong type fails here, before the constructor is
      // called.
      ConstraintLayout personBannerContainer = (ConstraintLayout) rootView;

      return new ViewPersonBannerCoverBinding((ConstraintLayout) rootView,
          bannerActionsHorizontalGridView, bannerContent, bannerDescriptionTextView,
          bannerTitleTextView, guidelineEnd, personBannerContainer);
    }
    // For example, if bannerContent is missing, the grid lookup passes and the second lookup
    // breaks out with id set to R.id.bannerContent. The message then ends with "id/bannerContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
