/*
 * Binds the banner_information_area resource. inflate builds the view tree, and bind then finds
 * the genres and info LinearLayouts under the root, throwing with the resource name of whichever
 * is missing. The root LinearLayout also serves as bannerContent, so those two fields hold one
 * object.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class BannerInformationAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContent;

  @NonNull
  public final LinearLayout contentGenresLayout;

  @NonNull
  public final LinearLayout contentInfoLayout;

  private BannerInformationAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContent, @NonNull LinearLayout contentGenresLayout,
      @NonNull LinearLayout contentInfoLayout) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.contentGenresLayout = contentGenresLayout;
    this.contentInfoLayout = contentInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerInformationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerInformationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the view is added below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.banner_information_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerInformationAreaBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break out of the labelled block reports the id that
    // failed.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // child is looked up.
      LinearLayout bannerContent = (LinearLayout) rootView;

      id = R.id.contentGenresLayout;
      LinearLayout contentGenresLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentGenresLayout == null) {
        break missingId;
      }

      id = R.id.contentInfoLayout;
      LinearLayout contentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoLayout == null) {
        break missingId;
      }

      return new BannerInformationAreaBinding((LinearLayout) rootView, bannerContent,
          contentGenresLayout, contentInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
