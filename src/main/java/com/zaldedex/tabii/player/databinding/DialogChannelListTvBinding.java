/*
 * Holds typed references to the views of the dialog_channel_list_tv layout: a FrameLayout root
 * holding a leanback ListRowView and a title text view. inflate creates the tree and passes its
 * root to bind. bind finds each child by ID and returns the binding, or throws naming the first
 * missing ID.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.ListRowView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogChannelListTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListRowView channelList;

  @NonNull
  public final AppCompatTextView title;

  private DialogChannelListTvBinding(@NonNull FrameLayout rootView,
      @NonNull ListRowView channelList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.channelList = channelList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelListTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelListTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, the root is added
    // to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_channel_list_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelListTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, channel_list and then title. The first null stops the search and
    // leaves its ID in id.
    missingId: {
      ListRowView channelList = ViewBindings.findChildViewById(rootView, R.id.channel_list);
      if (channelList == null) {
        id = R.id.channel_list;
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a layout whose root is another type
      // fails here.
      return new DialogChannelListTvBinding((FrameLayout) rootView, channelList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
