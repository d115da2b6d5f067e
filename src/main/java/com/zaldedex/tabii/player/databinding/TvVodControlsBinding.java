/*
 * Wraps the view tree of R.layout.tv_vod_controls and gives direct, typed access to its playback
 * controls, seek bar, timing texts, parental warning, premium and next-episode panels. The inflate
 * overloads build that tree, attach it to a parent if asked, and then pass it to bind. bind looks
 * up every child ID in a fixed order and, only when each required one is found, passes all of them
 * to the private constructor. If any required view is missing, bind throws instead of returning a
 * partly filled binding. An instance stores only these references, all final and set once at
 * construction, and has no behaviour of its own beyond getRoot.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class TvVodControlsBinding implements ViewBinding {
  /**
   * Outermost view of the tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so any other root type fails with a ClassCastException before a binding
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomButtonsLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout controlsExtraContainerLayout;

  @NonNull
  public final ConstraintLayout controlsExtraPlayPauseLayout;

  @NonNull
  public final AppCompatSeekBar controlsVideoSeekBar;

  @NonNull
  public final ImageView exomediaControlsLeanbackRipple;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and rootView always
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout exomediaControlsParent;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imageViewBackward;

  @NonNull
  public final ImageView imageViewEpisodes;

  @NonNull
  public final AppCompatImageView imageViewForward;

  @NonNull
  public final AppCompatImageView imageViewPlayPause;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final ImageView imageViewSubtitle;

  @NonNull
  public final ConstraintLayout lockControllerLayout;

  @NonNull
  public final View nextEpisodeBackground;

  @NonNull
  public final LinearLayout nextEpisodeButtonView;

  @NonNull
  public final View nextEpisodeForeground;

  @NonNull
  public final TextView nextEpisodeTextView;

  @NonNull
  public final ConstraintLayout parentalLayout;

  @NonNull
  public final AppCompatTextView parentalSubtitleTextView;

  @NonNull
  public final AppCompatTextView parentalTitleTextView;

  @NonNull
  public final AppCompatImageView parentalWarningImageView;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ConstraintLayout popUpItemsLayout;

  @NonNull
  public final ImageView premiumImageview;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final ImageButton refreshButton;

  /**
   * The only nullable field: bind looks it up without a null check, so callers must test it for
   * null before every use.
   */
  @Nullable
  public final AppCompatTextView seekbarTimer;

  @NonNull
  public final AppCompatButton skipIntroButton;

  @NonNull
  public final AppCompatTextView subDetailTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout videoCurrentTimeLayout;

  @NonNull
  public final TextView videoCurrentTimeTextView;

  @NonNull
  public final TextView videoEndTimeTextView;

  @NonNull
  public final ProgressBar videoLoadingProgress;

  private TvVodControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonsLayout, @NonNull ImageView close,
      @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout controlsExtraContainerLayout,
      @NonNull ConstraintLayout controlsExtraPlayPauseLayout,
      @NonNull AppCompatSeekBar controlsVideoSeekBar, @NonNull ImageView exomediaControlsLeanbackRipple,
      @NonNull ConstraintLayout exomediaControlsParent, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView imageViewBackward, @NonNull ImageView imageViewEpisodes,
      @NonNull AppCompatImageView imageViewForward, @NonNull AppCompatImageView imageViewPlayPause,
      @NonNull ImageView imageViewSettings, @NonNull ImageView imageViewSubtitle,
      @NonNull ConstraintLayout lockControllerLayout, @NonNull View nextEpisodeBackground,
      @NonNull LinearLayout nextEpisodeButtonView, @NonNull View nextEpisodeForeground,
      @NonNull TextView nextEpisodeTextView, @NonNull ConstraintLayout parentalLayout,
      @NonNull AppCompatTextView parentalSubtitleTextView,
      @NonNull AppCompatTextView parentalTitleTextView,
      @NonNull AppCompatImageView parentalWarningImageView, @NonNull ImageView play,
      @NonNull ConstraintLayout popUpItemsLayout, @NonNull ImageView premiumImageview,
      @NonNull LinearLayout premiumLayout, @NonNull TextView premiumText,
      @NonNull ImageButton refreshButton, @Nullable AppCompatTextView seekbarTimer,
      @NonNull AppCompatButton skipIntroButton, @NonNull AppCompatTextView subDetailTextView,
      @NonNull AppCompatTextView subTitleTextView, @NonNull TextView textView,
      @NonNull AppCompatTextView titleTextView,
      @NonNull ConstraintLayout videoCurrentTimeLayout, @NonNull TextView videoCurrentTimeTextView,
      @NonNull TextView videoEndTimeTextView, @NonNull ProgressBar videoLoadingProgress) {
    this.rootView = rootView;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.close = close;
    this.containerLayout = containerLayout;
    this.controlsExtraContainerLayout = controlsExtraContainerLayout;
    this.controlsExtraPlayPauseLayout = controlsExtraPlayPauseLayout;
    this.controlsVideoSeekBar = controlsVideoSeekBar;
    this.exomediaControlsLeanbackRipple = exomediaControlsLeanbackRipple;
    this.exomediaControlsParent = exomediaControlsParent;
    this.headerLayout = headerLayout;
    this.imageViewBackward = imageViewBackward;
    this.imageViewEpisodes = imageViewEpisodes;
    this.imageViewForward = imageViewForward;
    this.imageViewPlayPause = imageViewPlayPause;
    this.imageViewSettings = imageViewSettings;
    this.imageViewSubtitle = imageViewSubtitle;
    this.lockControllerLayout = lockControllerLayout;
    this.nextEpisodeBackground = nextEpisodeBackground;
    this.nextEpisodeButtonView = nextEpisodeButtonView;
    this.nextEpisodeForeground = nextEpisodeForeground;
    this.nextEpisodeTextView = nextEpisodeTextView;
    this.parentalLayout = parentalLayout;
    this.parentalSubtitleTextView = parentalSubtitleTextView;
    this.parentalTitleTextView = parentalTitleTextView;
    this.parentalWarningImageView = parentalWarningImageView;
    this.play = play;
    this.popUpItemsLayout = popUpItemsLayout;
    this.premiumImageview = premiumImageview;
    this.premiumLayout = premiumLayout;
    this.premiumText = premiumText;
    this.refreshButton = refreshButton;
    this.seekbarTimer = seekbarTimer;
    this.skipIntroButton = skipIntroButton;
    this.subDetailTextView = subDetailTextView;
    this.subTitleTextView = subTitleTextView;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.videoCurrentTimeLayout = videoCurrentTimeLayout;
    this.videoCurrentTimeTextView = videoCurrentTimeTextView;
    this.videoEndTimeTextView = videoEndTimeTextView;
    this.videoLoadingProgress = videoLoadingProgress;
  }

  /**
   * Returns the same ConstraintLayout that was handed to bind, which is also
   * exomediaControlsParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; with a null parent the inflater has no parent LayoutParams to apply,
   * so the root keeps only the layout params it gets on its own.
   */
  @NonNull
  public static TvVodControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the null case
   * reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static TvVodControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false rather than attachToParent makes inflate return the layout's own root instead
    // of the parent, which bind needs for its cast to ConstraintLayout; a non-null parent still
    // supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.tv_vod_controls, parent, false);
    if (attachToParent) {
      // Attaching is done separately, after inflation with the parent's LayoutParams, so the view
      // is added with those params and bind still receives the layout root.
      parent.addView(root);
    }
    // All lookup and validation happen in bind, so an inflated tree that lacks a required view
    // makes inflate throw as well.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, which is
   * why exomediaControlsParent is taken from the root by a cast and not by an ID search. The order
   * of the lookups decides which ID the error names: if both close and play were absent, the
   * message would name close, since it is checked first.
   */
  @NonNull
  public static TvVodControlsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID left in "id" for the error message.
    int id;
    missingId:
    {
      // Each lookup first stores its ID in id, so that if the view is missing, the break leaves
      // that exact ID for the error message after the block.
      id = R.id.bottomButtonsLayout;
      ConstraintLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.controls_extra_container_layout;
      ConstraintLayout controlsExtraContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsExtraContainerLayout == null) {
        break missingId;
      }

      id = R.id.controls_extra_play_pause_layout;
      ConstraintLayout controlsExtraPlayPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsExtraPlayPauseLayout == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; it throws ClassCastException
      // otherwise, before the missing-view check can report anything.
      ConstraintLayout exomediaControlsParent = (ConstraintLayout) rootView;

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_view_backward;
      AppCompatImageView imageViewBackward = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackward == null) {
        break missingId;
      }

      id = R.id.image_view_episodes;
      ImageView imageViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEpisodes == null) {
        break missingId;
      }

      id = R.id.image_view_forward;
      AppCompatImageView imageViewForward = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForward == null) {
        break missingId;
      }

      id = R.id.image_view_play_pause;
      AppCompatImageView imageViewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPause == null) {
        break missingId;
      }

      id = R.id.image_view_settings;
      ImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.image_view_subtitle;
      ImageView imageViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubtitle == null) {
        break missingId;
      }

      id = R.id.lock_controller_layout;
      ConstraintLayout lockControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockControllerLayout == null) {
        break missingId;
      }

      id = R.id.next_episode_background;
      View nextEpisodeBackground = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeBackground == null) {
        break missingId;
      }

      id = R.id.next_episode_button_view;
      LinearLayout nextEpisodeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeButtonView == null) {
        break missingId;
      }

      id = R.id.next_episode_foreground;
      View nextEpisodeForeground = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeForeground == null) {
        break missingId;
      }

      id = R.id.next_episode_textView;
      TextView nextEpisodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeTextView == null) {
        break missingId;
      }

      id = R.id.parental_layout;
      ConstraintLayout parentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentalLayout == null) {
        break missingId;
      }

      id = R.id.parental_subtitle_text_view;
      AppCompatTextView parentalSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentalSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.parental_title_text_view;
      AppCompatTextView parentalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentalTitleTextView == null) {
        break missingId;
      }

      id = R.id.parental_warning_image_view;
      AppCompatImageView parentalWarningImageView = ViewBindings.findChildViewById(rootView, id);
      if (parentalWarningImageView == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.popUpItemsLayout;
      ConstraintLayout popUpItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (popUpItemsLayout == null) {
        break missingId;
      }

      id = R.id.premium_imageview;
      ImageView premiumImageview = ViewBindings.findChildViewById(rootView, id);
      if (premiumImageview == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      AppCompatTextView seekbarTimer = ViewBindings.findChildViewById(rootView, R.id.seekbar_timer);

      // seekbarTimer, looked up just above this, never changes id and never breaks out, so a
      // layout without it still binds and the field is simply null.
      id = R.id.skip_intro_button;
      AppCompatButton skipIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (skipIntroButton == null) {
        break missingId;
      }

      id = R.id.sub_detail_text_view;
      AppCompatTextView subDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (subDetailTextView == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.video_current_time_layout;
      ConstraintLayout videoCurrentTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTimeLayout == null) {
        break missingId;
      }

      id = R.id.video_current_time_text_view;
      TextView videoCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.video_end_time_text_view;
      TextView videoEndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoEndTimeTextView == null) {
        break missingId;
      }

      id = R.id.video_loading_progress;
      ProgressBar videoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingProgress == null) {
        break missingId;
      }

      // Reached only if no required lookup broke out, so every required argument here is non-null.
      // The root is cast a second time for the rootView parameter, giving the same object as
      // exomediaControlsParent.
      return new TvVodControlsBinding((ConstraintLayout) rootView, bottomButtonsLayout, close,
          containerLayout, controlsExtraContainerLayout, controlsExtraPlayPauseLayout,
          controlsVideoSeekBar, exomediaControlsLeanbackRipple, exomediaControlsParent, headerLayout,
          imageViewBackward, imageViewEpisodes, imageViewForward, imageViewPlayPause, imageViewSettings,
          imageViewSubtitle, lockControllerLayout, nextEpisodeBackground, nextEpisodeButtonView,
          nextEpisodeForeground, nextEpisodeTextView, parentalLayout, parentalSubtitleTextView,
          parentalTitleTextView, parentalWarningImageView, play, popUpItemsLayout, premiumImageview,
          premiumLayout, premiumText, refreshButton, seekbarTimer, skipIntroButton, subDetailTextView,
          subTitleTextView, textView, titleTextView, videoCurrentTimeLayout, videoCurrentTimeTextView,
          videoEndTimeTextView, videoLoadingProgress);
    }
    // Only reached through a break, so id holds the ID of the first missing view; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a failure at bind time instead of a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
