/*
 * Binds the item_tv_guide_row layout: a LinearLayoutCompat root that must contain a channel logo
 * image and a RecyclerView row. bind checks both in order and throws, naming the first missing id.
 * Both inflate overloads end in bind.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ItemTvGuideRowBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView channelLogo;

  /**
   * The RecyclerView is exposed as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView row;

  private ItemTvGuideRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView channelLogo, @NonNull RecyclerView row) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvGuideRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvGuideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the row root, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_tv_guide_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvGuideRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // channel_logo is checked first, so it is the one named when both views are missing.
      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.row;
      RecyclerView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemTvGuideRowBinding((LinearLayoutCompat) rootView, channelLogo, row);
    }
    // Reached only via a break; id is the failing lookup and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
