/*
 * Binds the view_epg_watching layout, a CardView root holding an image, a progress bar, text
 * labels and a notification area, to final fields plus the root. The inflate overloads build the
 * tree and defer to bind. bind checks twelve child IDs in the order the fields are declared and
 * throws on the first one that is absent. Only after every lookup succeeds is the private
 * constructor called, so a returned binding has all its views set. rootCard and getRoot refer to
 * the same card.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewEpgWatchingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout channelInfoArea;

  @NonNull
  public final ProgressBar episodePrgBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView imgEpisode;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final ConstraintLayout itemContinueWatchingLayout;

  @NonNull
  public final ImageView notificationButton;

  @NonNull
  public final ConstraintLayout notificationItem;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView txtChannelTitle;

  /**
   * Typed as CardView, not TextView, so text methods are not available on it directly.
   */
  @NonNull
  public final CardView txtLive;

  @NonNull
  public final TextView txtProgramHours;

  @NonNull
  public final TextView txtShowTitle;

  private ViewEpgWatchingBinding(@NonNull CardView rootView,
      @NonNull LinearLayout channelInfoArea, @NonNull ProgressBar episodePrgBar,
      @NonNull View gradientView, @NonNull AppCompatImageView imgEpisode,
      @NonNull LinearLayout infoArea, @NonNull ConstraintLayout itemContinueWatchingLayout,
      @NonNull ImageView notificationButton, @NonNull ConstraintLayout notificationItem,
      @NonNull CardView rootCard, @NonNull TextView txtChannelTitle, @NonNull CardView txtLive,
      @NonNull TextView txtProgramHours, @NonNull TextView txtShowTitle) {
    this.rootView = rootView;
    this.channelInfoArea = channelInfoArea;
    this.episodePrgBar = episodePrgBar;
    this.gradientView = gradientView;
    this.imgEpisode = imgEpisode;
    this.infoArea = infoArea;
    this.itemContinueWatchingLayout = itemContinueWatchingLayout;
    this.notificationButton = notificationButton;
    this.notificationItem = notificationItem;
    this.rootCard = rootCard;
    this.txtChannelTitle = txtChannelTitle;
    this.txtLive = txtLive;
    this.txtProgramHours = txtProgramHours;
    this.txtShowTitle = txtShowTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEpgWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEpgWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; addView attaches the root
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_epg_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEpgWatchingBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // The twelve lookups run in sequence. For example, if notification_item is missing, the first
    // seven succeed, id is left at R.id.notification_item, and the block breaks to the throw
    // below.
    missingId: {
      id = R.id.channel_info_area;
      LinearLayout channelInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (channelInfoArea == null) {
        break missingId;
      }

      id = R.id.episodePrgBar;
      ProgressBar episodePrgBar = ViewBindings.findChildViewById(rootView, id);
      if (episodePrgBar == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imgEpisode;
      AppCompatImageView imgEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imgEpisode == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.item_continue_watching_layout;
      ConstraintLayout itemContinueWatchingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContinueWatchingLayout == null) {
        break missingId;
      }

      id = R.id.notification_button;
      ImageView notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notification_item;
      ConstraintLayout notificationItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationItem == null) {
        break missingId;
      }

      // The root is not searched by ID because findChildViewById looks only below it. The cast
      // throws ClassCastException if the layout root is not a CardView, and id is left untouched.
      CardView rootCard = (CardView) rootView;

      id = R.id.txtChannelTitle;
      TextView txtChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelTitle == null) {
        break missingId;
      }

      id = R.id.txtLive;
      CardView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      id = R.id.txtProgramHours;
      TextView txtProgramHours = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramHours == null) {
        break missingId;
      }

      id = R.id.txtShowTitle;
      TextView txtShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the first argument and rootCard are the
      // same card.
      return new ViewEpgWatchingBinding((CardView) rootView, channelInfoArea, episodePrgBar,
          gradientView, imgEpisode, infoArea, itemContinueWatchingLayout, notificationButton,
          notificationItem, rootCard, txtChannelTitle, txtLive, txtProgramHours, txtShowTitle);
    }
    // Error path: resolves the failing ID to its resource name and throws NullPointerException
    // rather than return a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
