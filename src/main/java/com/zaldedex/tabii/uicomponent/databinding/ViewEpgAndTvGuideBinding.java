/*
 * Holds the views of the view_epg_and_tv_guide layout: a MaterialCardView root with two TextViews
 * and an ImageView below it. inflate creates the tree, and bind resolves the three children by ID,
 * failing on the first one that is missing. The constructor runs only after every lookup succeeds,
 * so no field is null once a call returns.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldedex.tabii.uicomponent.R;

public final class ViewEpgAndTvGuideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same MaterialCardView that getRoot returns.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final TextView title;

  private ViewEpgAndTvGuideBinding(@NonNull MaterialCardView rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull MaterialCardView rootCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.rootCard = rootCard;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEpgAndTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEpgAndTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_epg_and_tv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEpgAndTvGuideBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so a missing title is still
      // reported as title; a root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewEpgAndTvGuideBinding((MaterialCardView) rootView, desc, image, rootCard, title);
    }
    // Reached only through a break; for example, in a layout lacking R.id.desc, id still equals
    // that ID and the message names desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
