/*
 * Binds the TV channel-list item, which has the same set of views as the mobile item: a badge
 * area, a channel logo and three current-program text views, inside a CardView. inflate builds the
 * item from its own layout and calls bind. bind resolves the five children in a fixed order and
 * reuses the root card as channelView. It then returns the instance or throws NullPointerException
 * naming the first absent id.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;
import com.zaldedex.tabii.ui.component.BadgeLayout;

/**
 * Generated class from viewbinding
 */
public final class ItemChannelListTvBinding implements ViewBinding {
  /**
   * Root CardView of the item, also stored as channelView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BadgeLayout badges;

  @NonNull
  public final TextView channelCurrentProgramTime;

  @NonNull
  public final TextView channelCurrentProgramTitle;

  @NonNull
  public final TextView channelCurrentProgramType;

  @NonNull
  public final AppCompatImageView channelLogo;

  /**
   * Identical to rootView; bind never searches for it by id.
   */
  @NonNull
  public final CardView channelView;

  private ItemChannelListTvBinding(@NonNull CardView rootView, @NonNull BadgeLayout badges,
      @NonNull TextView channelCurrentProgramTime, @NonNull TextView channelCurrentProgramTitle,
      @NonNull TextView channelCurrentProgramType, @NonNull AppCompatImageView channelLogo,
      @NonNull CardView channelView) {
    this.rootView = rootView;
    this.badges = badges;
    this.channelCurrentProgramTime = channelCurrentProgramTime;
    this.channelCurrentProgramTitle = channelCurrentProgramTitle;
    this.channelCurrentProgramType = channelCurrentProgramType;
    this.channelLogo = channelLogo;
    this.channelView = channelView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelListTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation time; adding the root to it is governed
    // by attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_channel_list_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Later lookups are skipped once one fails, and id keeps the failing resource; for example, a
    // missing channel_logo leaves id set to channel_logo.
    missingId: {
      id = R.id.badges;
      BadgeLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.channel_current_program_time;
      TextView channelCurrentProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (channelCurrentProgramTime == null) {
        break missingId;
      }

      id = R.id.channel_current_program_title;
      TextView channelCurrentProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelCurrentProgramTitle == null) {
        break missingId;
      }

      id = R.id.channel_current_program_type;
      TextView channelCurrentProgramType = ViewBindings.findChildViewById(rootView, id);
      if (channelCurrentProgramType == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      AppCompatImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a missing child is reported before a wrong root
      // class would raise ClassCastException.
      CardView channelView = (CardView) rootView;

      // Every child was found; the root appears twice in the argument list, once per slot.
      return new ItemChannelListTvBinding((CardView) rootView, badges, channelCurrentProgramTime,
          channelCurrentProgramTitle, channelCurrentProgramType, channelLogo, channelView);
    }
    // Turns the numeric id left by the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
