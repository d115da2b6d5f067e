/*
 * Wraps one inflated tv_live_controls layout and exposes its controls as typed final fields.
 * Callers reach the back-to-live button, seek bar, channel-list and guide entries, thumbnail
 * preview, loading spinner and the nested pop-up without doing their own id lookups. Both inflate
 * overloads funnel into bind, which resolves every required view by id in a fixed order and hands
 * the popup subtree to TvPopUpViewBinding.bind. Only after that does bind call the private
 * constructor. A view that cannot be found stops binding with an exception naming its resource id,
 * so a returned instance never holds a null field.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class TvLiveControlsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout and casts it
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backToLiveButton;

  @NonNull
  public final ConstraintLayout bottomButtonsLayout;

  @NonNull
  public final ConstraintLayout channelListView;

  @NonNull
  public final AppCompatTextView channelTitleTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatSeekBar controlsVideoSeekBar;

  @NonNull
  public final ImageView exomediaControlsLeanbackRipple;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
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
  public final AppCompatImageView liveIconPlayPauseImageView;

  @NonNull
  public final AppCompatTextView liveIconTextView;

  @NonNull
  public final AppCompatTextView liveProgramTitleTextSize;

  /**
   * A nested binding rather than a view; its root is the view with id popup, and its children are
   * resolved while this binding is built.
   */
  @NonNull
  public final TvPopUpViewBinding popup;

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
  public final ProgressBar videoLoadingProgress;

  private TvLiveControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backToLiveButton, @NonNull ConstraintLayout bottomButtonsLayout,
      @NonNull ConstraintLayout channelListView, @NonNull AppCompatTextView channelTitleTextView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatSeekBar controlsVideoSeekBar,
      @NonNull ImageView exomediaControlsLeanbackRipple,
      @NonNull ConstraintLayout exomediaControlsParent, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageViewChannelList, @NonNull ImageView imageViewTvGuide,
      @NonNull ConstraintLayout liveDotIconLayout,
      @NonNull AppCompatImageView liveIconPlayPauseImageView,
      @NonNull AppCompatTextView liveIconTextView,
      @NonNull AppCompatTextView liveProgramTitleTextSize, @NonNull TvPopUpViewBinding popup,
      @NonNull ImageButton refreshButton, @NonNull ConstraintLayout seekbarLayout,
      @NonNull TextView textViewChannelList, @NonNull TextView textViewTvGuide,
      @NonNull ImageView thumbnailImageView, @NonNull ConstraintLayout thumbnailLayout,
      @NonNull TextView thumbnailTextView, @NonNull ConstraintLayout tvGuideView,
      @NonNull TextView videoCurrentTimeTextView, @NonNull ProgressBar videoLoadingProgress) {
    this.rootView = rootView;
    this.backToLiveButton = backToLiveButton;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.channelListView = channelListView;
    this.channelTitleTextView = channelTitleTextView;
    this.containerLayout = containerLayout;
    this.controlsVideoSeekBar = controlsVideoSeekBar;
    this.exomediaControlsLeanbackRipple = exomediaControlsLeanbackRipple;
    this.exomediaControlsParent = exomediaControlsParent;
    this.headerLayout = headerLayout;
    this.imageViewChannelList = imageViewChannelList;
    this.imageViewTvGuide = imageViewTvGuide;
    this.liveDotIconLayout = liveDotIconLayout;
    this.liveIconPlayPauseImageView = liveIconPlayPauseImageView;
    this.liveIconTextView = liveIconTextView;
    this.liveProgramTitleTextSize = liveProgramTitleTextSize;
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

  /**
   * Returns the same ConstraintLayout that was passed to bind, which holds every view in the
   * fields above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; with a null parent the inflater cannot build
   * layout params for the root from its XML attributes, so the caller must supply them when adding
   * it.
   */
  @NonNull
  public static TvLiveControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvLiveControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // params suited to it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.tv_live_controls, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws; bind runs after attaching, so a missing-view error leaves the root already added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each field by id under rootView in declaration order; the first lookup that returns
   * null decides which id is reported, so when both headerLayout and refresh_button are missing
   * only headerLayout is named.
   */
  @NonNull
  public static TvLiveControlsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The labeled block lets every null check jump to the same error path with id still holding
    // the id just tried; control cannot fall off the end of the block because its last statement
    // returns.
    missingId: {
      id = R.id.back_to_live_button;
      AppCompatButton backToLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (backToLiveButton == null) {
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

      // No lookup happens here and id is left unchanged; if rootView is not a ConstraintLayout
      // this cast throws ClassCastException rather than the missing-view error.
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

      id = R.id.live_icon_play_pause_image_view;
      AppCompatImageView liveIconPlayPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveIconPlayPauseImageView == null) {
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

      // Found as a plain View because it is the root of another layout; TvPopUpViewBinding.bind
      // then checks its children, and a missing child there throws with that child's id before
      // refresh_button and the later views are looked up.
      id = R.id.popup;
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }
      TvPopUpViewBinding bindingPopup = TvPopUpViewBinding.bind(popup);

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
      ProgressBar videoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView parameter, giving the same object as exomediaControlsParent.
      return new TvLiveControlsBinding((ConstraintLayout) rootView, backToLiveButton,
          bottomButtonsLayout, channelListView, channelTitleTextView, containerLayout,
          controlsVideoSeekBar, exomediaControlsLeanbackRipple, exomediaControlsParent,
          headerLayout, imageViewChannelList, imageViewTvGuide, liveDotIconLayout,
          liveIconPlayPauseImageView, liveIconTextView, liveProgramTitleTextSize, bindingPopup,
          refreshButton, seekbarLayout, textViewChannelList, textViewTvGuide, thumbnailImageView,
          thumbnailLayout, thumbnailTextView, tvGuideView, videoCurrentTimeTextView,
          videoLoadingProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id, such as the one for video_loading_progress, instead of an integer; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the id name appended, the same form
    // TvPopUpViewBinding uses for its own children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
