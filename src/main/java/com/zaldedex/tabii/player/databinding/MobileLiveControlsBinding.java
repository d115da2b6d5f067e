/*
 * Holds typed references to the views of the mobile_live_controls layout. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves each child by id in a fixed order
 * and hands the popup subtree to PopUpViewBinding.bind; only after all of that does it call the
 * private constructor. If any required view is absent, bind throws a NullPointerException naming
 * the first missing id, so a returned binding always has every field set. All fields are final, so
 * one binding describes one inflated view tree for its whole life.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class MobileLiveControlsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same object as
   * exomediaControlsParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomButtonsLayout;

  @NonNull
  public final ConstraintLayout channelListView;

  @NonNull
  public final AppCompatTextView channelTitleTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final AppCompatSeekBar controlsVideoSeekBar;

  @NonNull
  public final ImageView exomediaControlsLeanbackRipple;

  /**
   * Not looked up by id: bind stores the root view here, so this is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout exomediaControlsParent;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageViewChannelList;

  @NonNull
  public final ImageView imageViewTvGuide;

  @NonNull
  public final ConstraintLayout liveDotIconLayout;

  @NonNull
  public final AppCompatTextView liveIconTextView;

  @NonNull
  public final AppCompatTextView liveProgramTitleTextSize;

  @NonNull
  public final ImageButton playPauseButton;

  /**
   * A nested binding rather than a View; the popup's own root is reached through popup.getRoot()
   * and its children through the popup binding's fields.
   */
  @NonNull
  public final PopUpViewBinding popup;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ConstraintLayout seekbarLayout;

  @NonNull
  public final TextView textViewChannelList;

  @NonNull
  public final TextView textViewTvGuide;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  @NonNull
  public final TextView thumbnailTextView;

  @NonNull
  public final ConstraintLayout tvGuideView;

  @NonNull
  public final TextView videoCurrentTimeTextView;

  @NonNull
  public final ConstraintLayout videoLoadingProgress;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the
   * constructor just stores the references.
   */
  private MobileLiveControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout bottomButtonsLayout,
      @NonNull ConstraintLayout channelListView, @NonNull AppCompatTextView channelTitleTextView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout controllerLayout,
      @NonNull AppCompatSeekBar controlsVideoSeekBar,
      @NonNull ImageView exomediaControlsLeanbackRipple,
      @NonNull ConstraintLayout exomediaControlsParent, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageViewChannelList, @NonNull ImageView imageViewTvGuide,
      @NonNull ConstraintLayout liveDotIconLayout, @NonNull AppCompatTextView liveIconTextView,
      @NonNull AppCompatTextView liveProgramTitleTextSize, @NonNull ImageButton playPauseButton,
      @NonNull PopUpViewBinding popup, @NonNull ImageButton refreshButton,
      @NonNull ConstraintLayout seekbarLayout, @NonNull TextView textViewChannelList,
      @NonNull TextView textViewTvGuide, @NonNull ImageView thumbnailImageView,
      @NonNull ConstraintLayout thumbnailLayout, @NonNull TextView thumbnailTextView,
      @NonNull ConstraintLayout tvGuideView, @NonNull TextView videoCurrentTimeTextView,
      @NonNull ConstraintLayout videoLoadingProgress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.channelListView = channelListView;
    this.channelTitleTextView = channelTitleTextView;
    this.containerLayout = containerLayout;
    this.controllerLayout = controllerLayout;
    this.controlsVideoSeekBar = controlsVideoSeekBar;
    this.exomediaControlsLeanbackRipple = exomediaControlsLeanbackRipple;
    this.exomediaControlsParent = exomediaControlsParent;
    this.headerLayout = headerLayout;
    this.imageViewChannelList = imageViewChannelList;
    this.imageViewTvGuide = imageViewTvGuide;
    this.liveDotIconLayout = liveDotIconLayout;
    this.liveIconTextView = liveIconTextView;
    this.liveProgramTitleTextSize = liveProgramTitleTextSize;
    this.playPauseButton = playPauseButton;
    this.popup = popup;
    this.refreshButton = refreshButton;
    this.seekbarLayout = seekbarLayout;
    this.textViewChannelList = textViewChannelList;
    this.textViewTvGuide = textViewTvGuide;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailLayout = thumbnailLayout;
    this.thumbnailTextView = thumbnailTextView;
    this.tvGuideView = tvGuideView;
    this.videoCurrentTimeTextView = videoCurrentTimeTextView;
    this.videoLoadingProgress = videoLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static MobileLiveControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the tree is created detached and its root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLiveControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies the root's layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.mobile_live_controls, parent, false);
    // When attaching, parent must be non-null, otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so a layout lacking any required id fails here
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and returns a fully populated binding, or
   * throws if any is missing. Each step first stores the id it is about to search for, then breaks
   * out of the labelled block on a null result. That way, after the block, id names exactly the
   * first view that failed, and later lookups are skipped. For example, if controls_video_seekBar
   * were absent, the six earlier lookups succeed and the exception names controls_video_seekBar.
   */
  @NonNull
  public static MobileLiveControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; a view of a different class than the declared type fails with
      // ClassCastException at this assignment.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonsLayout;
      ConstraintLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.channel_list_view;
      ConstraintLayout channelListView = ViewBindings.findChildViewById(rootView, id);
      if (channelListView == null) {
        break missingId;
      }

      id = R.id.channel_title_text_view;
      AppCompatTextView channelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleTextView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.controller_layout;
      ConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.controls_video_seekBar;
      AppCompatSeekBar controlsVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (controlsVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_leanback_ripple;
      ImageView exomediaControlsLeanbackRipple = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsLeanbackRipple == null) {
        break missingId;
      }

      // The parent layout is the root itself, so it is cast directly instead of searched for; this
      // throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout exomediaControlsParent = (ConstraintLayout) rootView;

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_view_channel_list;
      ImageView imageViewChannelList = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannelList == null) {
        break missingId;
      }

      id = R.id.image_view_tv_guide;
      ImageView imageViewTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTvGuide == null) {
        break missingId;
      }

      id = R.id.live_dot_icon_layout;
      ConstraintLayout liveDotIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveDotIconLayout == null) {
        break missingId;
      }

      id = R.id.live_icon_text_view;
      AppCompatTextView liveIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveIconTextView == null) {
        break missingId;
      }

      id = R.id.live_program_title_text_size;
      AppCompatTextView liveProgramTitleTextSize = ViewBindings.findChildViewById(rootView, id);
      if (liveProgramTitleTextSize == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.popup;
      // Found as a plain View because its own children are resolved separately by
      // PopUpViewBinding.
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a popup missing one of its own children throws from
      // PopUpViewBinding.bind with that child's id, even if later views in this layout are also
      // missing.
      PopUpViewBinding popupBinding = PopUpViewBinding.bind(popup);

      id = R.id.refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      ConstraintLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.text_view_channel_list;
      TextView textViewChannelList = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelList == null) {
        break missingId;
      }

      id = R.id.text_view_tv_guide;
      TextView textViewTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (textViewTvGuide == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_text_view;
      TextView thumbnailTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTextView == null) {
        break missingId;
      }

      id = R.id.tv_guide_view;
      ConstraintLayout tvGuideView = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideView == null) {
        break missingId;
      }

      id = R.id.video_current_time_text_view;
      TextView videoCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.video_loading_progress;
      ConstraintLayout videoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingProgress == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, so it
      // and exomediaControlsParent refer to the same object.
      return new MobileLiveControlsBinding((ConstraintLayout) rootView, backButton,
          bottomButtonsLayout, channelListView, channelTitleTextView, containerLayout,
          controllerLayout, controlsVideoSeekBar, exomediaControlsLeanbackRipple,
          exomediaControlsParent, headerLayout, imageViewChannelList, imageViewTvGuide,
          liveDotIconLayout, liveIconTextView, liveProgramTitleTextSize, playPauseButton,
          popupBinding, refreshButton, seekbarLayout, textViewChannelList, textViewTvGuide,
          thumbnailImageView, thumbnailLayout, thumbnailTextView, tvGuideView,
          videoCurrentTimeTextView, videoLoadingProgress);
    }
    // getResourceName returns the id in package:type/entry form, so a missing back_button yields a
    // message ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
