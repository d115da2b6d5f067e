/*
 * Wraps item_tv_guide_tv, a CardView tile holding a MaterialCardView container and a second card
 * child for the live badge. It also holds a play icon, a preview image, a LinearLayout container,
 * a progress bar, three TextViews and a mask view. bind looks up ten required children in a fixed
 * order, setting id before each one so a failed lookup can be named. The root itself is exposed
 * twice, through getRoot() and cardViewTvGuideView. The inflate overloads only create the tree,
 * optionally attach it, and pass it to bind.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldedex.tabii.player.R;

public final class ItemTvGuideTvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as MaterialCardView, a CardView subclass, so the view with the cardView_container id
   * must be a MaterialCardView. A plain CardView fails the cast.
   */
  @NonNull
  public final MaterialCardView cardViewContainer;

  /**
   * A child card, distinct from the root, looked up by the cardView_tvGuide_live id.
   */
  @NonNull
  public final CardView cardViewTvGuideLive;

  /**
   * Not looked up: bind fills it with the root cast to CardView, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final CardView cardViewTvGuideView;

  @NonNull
  public final AppCompatImageView imgTvGuidePlay;

  @NonNull
  public final AppCompatImageView imgTvGuidePreview;

  @NonNull
  public final LinearLayout llTvGuideContainer;

  @NonNull
  public final ProgressBar progressBarTvGuide;

  @NonNull
  public final TextView txtTvGuideContentName;

  @NonNull
  public final TextView txtTvGuideContentType;

  @NonNull
  public final TextView txtTvGuideTime;

  /**
   * Declared as a plain View, so any widget type with the view_tvGuide_mask id is accepted.
   */
  @NonNull
  public final View viewTvGuideMask;

  private ItemTvGuideTvBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cardViewContainer, @NonNull CardView cardViewTvGuideLive,
      @NonNull CardView cardViewTvGuideView, @NonNull AppCompatImageView imgTvGuidePlay,
      @NonNull AppCompatImageView imgTvGuidePreview, @NonNull LinearLayout llTvGuideContainer,
      @NonNull ProgressBar progressBarTvGuide, @NonNull TextView txtTvGuideContentName,
      @NonNull TextView txtTvGuideContentType, @NonNull TextView txtTvGuideTime,
      @NonNull View viewTvGuideMask) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.cardViewTvGuideLive = cardViewTvGuideLive;
    this.cardViewTvGuideView = cardViewTvGuideView;
    this.imgTvGuidePlay = imgTvGuidePlay;
    this.imgTvGuidePreview = imgTvGuidePreview;
    this.llTvGuideContainer = llTvGuideContainer;
    this.progressBarTvGuide = progressBarTvGuide;
    this.txtTvGuideContentName = txtTvGuideContentName;
    this.txtTvGuideContentType = txtTvGuideContentType;
    this.txtTvGuideTime = txtTvGuideTime;
    this.viewTvGuideMask = viewTvGuideMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same instance that cardViewTvGuideView holds.
    return rootView;
  }

  @NonNull
  public static ItemTvGuideTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields an unattached root with no parent-derived layout params, which the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvGuideTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the parent only supplies layout params. The addView below
    // attaches the view when asked and throws a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_tv_guide_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvGuideTvBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching. After a break, id therefore identifies exactly
    // the child that was not found.
    int id;
    missingId: {
      // The order runs from cardView_container through view_tvGuide_mask, and the first null stops
      // the search. If container and mask are both missing, only cardView_container appears in the
      // message.
      id = R.id.cardView_container;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.cardView_tvGuide_live;
      CardView cardViewTvGuideLive = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTvGuideLive == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed. A root of the wrong type shows up
      // as ClassCastException here, unless an earlier child was already missing.
      CardView cardViewTvGuideView = (CardView) rootView;

      id = R.id.img_tvGuide_play;
      AppCompatImageView imgTvGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (imgTvGuidePlay == null) {
        break missingId;
      }

      id = R.id.img_tvGuide_preview;
      AppCompatImageView imgTvGuidePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgTvGuidePreview == null) {
        break missingId;
      }

      id = R.id.ll_tvGuide_container;
      // The found view is cast to LinearLayout on assignment, so another view type with this id
      // throws ClassCastException rather than reaching the null check.
      LinearLayout llTvGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTvGuideContainer == null) {
        break missingId;
      }

      id = R.id.progressBar_tvGuide;
      ProgressBar progressBarTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTvGuide == null) {
        break missingId;
      }

      id = R.id.txt_tvGuide_contentName;
      TextView txtTvGuideContentName = ViewBindings.findChildViewById(rootView, id);
      if (txtTvGuideContentName == null) {
        break missingId;
      }

      id = R.id.txt_tvGuide_contentType;
      TextView txtTvGuideContentType = ViewBindings.findChildViewById(rootView, id);
      if (txtTvGuideContentType == null) {
        break missingId;
      }

      id = R.id.txt_tvGuide_time;
      TextView txtTvGuideTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTvGuideTime == null) {
        break missingId;
      }

      id = R.id.view_tvGuide_mask;
      View viewTvGuideMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTvGuideMask == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through the earlier cast, as
      // cardViewTvGuideView. The ten children follow in the same order as the fields.
      return new ItemTvGuideTvBinding((CardView) rootView, cardViewContainer, cardViewTvGuideLive,
          cardViewTvGuideView, imgTvGuidePlay, imgTvGuidePreview, llTvGuideContainer,
          progressBarTvGuide, txtTvGuideContentName, txtTvGuideContentType, txtTvGuideTime,
          viewTvGuideMask);
    }
    // getResourceName expands the stored id to its full resource name. For example, if
    // txt_tvGuide_time is missing, the message ends with id/txt_tvGuide_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
