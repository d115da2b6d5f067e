/*
 * Wraps item_tv_guide_mobile, a CardView row with text, image, mask, progress and live-badge
 * children. bind looks up eight required children in a fixed order. For each one it records the id
 * it is about to check, so the first missing one is named in a NullPointerException. The root
 * CardView is exposed twice, as getRoot() and as tvGuideView. Both inflate overloads create the
 * tree and then delegate to bind.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class ItemTvGuideMobileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final AppCompatImageView itemLogo;

  /**
   * Typed as a plain View, so the layout may use any view type for item_mask.
   */
  @NonNull
  public final View itemMask;

  @NonNull
  public final ProgressBar progressBarTvGuide;

  /**
   * This is the root CardView itself, not a child, so it is identical to the object getRoot()
   * returns.
   */
  @NonNull
  public final CardView tvGuideView;

  /**
   * Typed as a CardView, so the view with the txtLive id must be a CardView or its subclass, or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final CardView txtLive;

  private ItemTvGuideMobileBinding(@NonNull CardView rootView, @NonNull TextView contentName,
      @NonNull TextView contentTime, @NonNull TextView contentType,
      @NonNull AppCompatImageView iconPlay, @NonNull AppCompatImageView itemLogo,
      @NonNull View itemMask, @NonNull ProgressBar progressBarTvGuide,
      @NonNull CardView tvGuideView, @NonNull CardView txtLive) {
    this.rootView = rootView;
    this.contentName = contentName;
    this.contentTime = contentTime;
    this.contentType = contentType;
    this.iconPlay = iconPlay;
    this.itemLogo = itemLogo;
    this.itemMask = itemMask;
    this.progressBarTvGuide = progressBarTvGuide;
    this.tvGuideView = tvGuideView;
    this.txtLive = txtLive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvGuideMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller gets a detached CardView whose own layout attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false applies the parent's layout params while leaving the adding to
    // the line below. That line throws a NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_tv_guide_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvGuideMobileBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. The labelled block relies on it after any break to
    // build the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order, from content_name through txtLive, and stop at the first
      // null. With several children missing, only the earliest in this order is reported.
      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.content_time;
      TextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.content_type;
      TextView contentType = ViewBindings.findChildViewById(rootView, id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.icon_play;
      // The found view is cast to AppCompatImageView on assignment, so an icon_play view of
      // another type throws ClassCastException.
      AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.item_logo;
      AppCompatImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_mask;
      View itemMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMask == null) {
        break missingId;
      }

      // This looks up the same R.id.progressBar_tvGuide constant that the TV item binding uses, so
      // both layouts share the id name.
      id = R.id.progressBar_tvGuide;
      ProgressBar progressBarTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTvGuide == null) {
        break missingId;
      }

      // The root cast sits after seven lookups, so a root that is not a CardView only fails here
      // once those children are found. A missing child is reported first.
      CardView tvGuideView = (CardView) rootView;

      id = R.id.txtLive;
      CardView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as tvGuideView. Both
      // fields end up pointing at one CardView.
      return new ItemTvGuideMobileBinding((CardView) rootView, contentName, contentTime,
          contentType, iconPlay, itemLogo, itemMask, progressBarTvGuide, tvGuideView, txtLive);
    }
    // If, say, item_logo is missing, id was last set to R.id.item_logo, and the message ends with
    // id/item_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
