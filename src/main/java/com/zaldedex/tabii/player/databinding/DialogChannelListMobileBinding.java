/*
 * Holds typed references to the views of the dialog_channel_list_mobile layout. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up each required child by ID
 * and either returns a binding holding all of them or throws, naming the first ID it could not
 * find. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogChannelListMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout channelContainer;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * This is the same object as the root view, because bind fills it by casting rootView rather
   * than by looking up an ID.
   */
  @NonNull
  public final ConstraintLayout dialogFrame;

  private DialogChannelListMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelContainer, @NonNull RecyclerView channelList,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout dialogFrame) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
    this.channelList = channelList;
    this.closeButton = closeButton;
    this.dialogFrame = dialogFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelListMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelListMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. parent may be null
    // only when attachToParent is false; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_channel_list_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelListMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that fails stores its ID and breaks out of this block, so only the first missing
    // view is reported.
    missingId: {
      ConstraintLayout channelContainer =
          ViewBindings.findChildViewById(rootView, R.id.channel_container);
      if (channelContainer == null) {
        id = R.id.channel_container;
        break missingId;
      }

      RecyclerView channelList = ViewBindings.findChildViewById(rootView, R.id.channel_list);
      if (channelList == null) {
        id = R.id.channel_list;
        break missingId;
      }

      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        id = R.id.closeButton;
        break missingId;
      }

      // This is a cast, not a lookup, so it throws a ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout dialogFrame = (ConstraintLayout) rootView;

      return new DialogChannelListMobileBinding((ConstraintLayout) rootView, channelContainer,
          channelList, closeButton, dialogFrame);
    }
    // Turns the numeric ID into its resource name, such as package:id/channel_list, so the message
    // names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
