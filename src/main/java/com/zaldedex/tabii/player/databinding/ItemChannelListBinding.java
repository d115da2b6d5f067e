/*
 * Holds typed references to the views of the item_channel_list layout, whose root is a CardView
 * holding a logo image and a title text. inflate turns the layout into views and hands the root to
 * bind. bind looks up each child by id and throws if one is absent, so every binding it returns
 * has all its fields set.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class ItemChannelListBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatImageView channelLogo;

  public final TextView channelTitle;

  /**
   * The same object as the root, exposed under this name as well as through getRoot.
   */
  public final CardView channelView;

  private ItemChannelListBinding(CardView rootView,
      AppCompatImageView channelLogo, TextView channelTitle,
      CardView channelView) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.channelTitle = channelTitle;
    this.channelView = channelView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemChannelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChannelListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root the parent's
    // layout parameters; attaching happens separately below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelListBinding bind(View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.channel_logo;
      AppCompatImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a CardView.
      CardView channelView = (CardView) rootView;

      return new ItemChannelListBinding((CardView) rootView, channelLogo, channelTitle,
          channelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
