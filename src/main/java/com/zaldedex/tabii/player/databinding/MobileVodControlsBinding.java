/*
 * Wraps an inflated mobile_vod_controls layout and holds typed references to its views, so callers
 * reach them through fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves each required child by id, stops at the first
 * absent one and throws, and otherwise passes all views to the private constructor. The root is
 * stored twice: as rootView behind getRoot and as the public exomediaControlsParent field. Once
 * built, the object holds only these final references and never looks views up again, so later
 * changes to the tree are not reflected in it.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class MobileVodControlsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as
   * exomediaControlsParent, because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomButtonsLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout controllerLayout;

  /**
   * Typed as AppCompatSeekBar, so the layout must place that class or a subclass under
   * controls_video_seekBar; otherwise the assignment in bind fails with ClassCastException rather
   * than producing null.
   */
  @NonNull
  public final AppCompatSeekBar controlsVideoSeekBar;

  @NonNull
  public final ConstraintLayout episodesView;

  @NonNull
  public final ConstraintLayout episodesViewClick;

  @NonNull
  public final ImageView exomediaControlsLeanbackRipple;

  /**
   * Not looked up by id: bind fills it with the root view itself, so changes made through this
   * field, such as visibility or listeners, act on the whole control tree, the same view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout exomediaControlsParent;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageViewEpisodes;

  @NonNull
  public final ImageView imageViewNextEpisode;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final ImageView imageViewSubtitle;

  @NonNull
  public final LinearLayout layoutBackButton;

  @NonNull
  public final ConstraintLayout layoutOuterSeekBackward;

  @NonNull
  public final ConstraintLayout layoutOuterSeekForward;

  /**
   * The only RelativeLayout among the fields; code that sets layout params on its children must
   * use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout layoutPlayPauseButton;

  @NonNull
  public final ConstraintLayout layoutSeekBackward;

  @NonNull
  public final ConstraintLayout layoutSeekForward;

  @NonNull
  public final ConstraintLayout layoutSeekForwardBackward;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * nextEpisodeForeground.
   */
  @NonNull
  public final View nextEpisodeBackground;

  @NonNull
  public final LinearLayout nextEpisodeButtonView;

  @NonNull
  public final View nextEpisodeForeground;

  @NonNull
  public final TextView nextEpisodeTextView;

  @NonNull
  public final ConstraintLayout nextEpisodeView;

  @NonNull
  public final ConstraintLayout nextEpisodeViewClick;

  @NonNull
  public final TextView outerSeekBackward;

  @NonNull
  public final TextView outerSeekForward;

  @NonNull
  public final ConstraintLayout parentalLayout;

  @NonNull
  public final AppCompatTextView parentalSubtitleTextView;

  @NonNull
  public final AppCompatTextView parentalTitleTextView;

  @NonNull
  public final AppCompatImageView parentalWarningImageView;

  /**
   * Distinct from playPauseButton: this one is an ImageView found under R.id.play, the other an
   * ImageButton under R.id.play_pause_button, so changing one does not affect the other.
   */
  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ConstraintLayout popUpItemsLayout;

  @NonNull
  public final AppCompatImageView premiumIcon;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageButton seekBackward;

  @NonNull
  public final TextView seekBackwardTimer;

  @NonNull
  public final ImageButton seekForward;

  @NonNull
  public final TextView seekForwardTimer;

  @NonNull
  public final ConstraintLayout seekbarLayout;

  /**
   * An AppCompatTextView, separate from videoCurrentTimeTextView and videoEndTimeTextView, which
   * are plain TextViews; each is a different view in the tree with its own id.
   */
  @NonNull
  public final AppCompatTextView seekbarTimer;

  @NonNull
  public final ConstraintLayout settingsView;

  @NonNull
  public final ConstraintLayout settingsViewClick;

  @NonNull
  public final AppCompatButton skipIntroButton;

  @NonNull
  public final AppCompatTextView subDetailTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final ConstraintLayout subtitleView;

  @NonNull
  public final ConstraintLayout subtitleViewClick;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewEpisodes;

  @NonNull
  public final TextView textViewNextEpisode;

  @NonNull
  public final TextView textViewSettings;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView videoCurrentTimeTextView;

  @NonNull
  public final TextView videoEndTimeTextView;

  /**
   * A ConstraintLayout rather than a progress widget, so any view inside it has no field here and
   * needs its own lookup starting from this layout.
   */
  @NonNull
  public final ConstraintLayout videoLoadingProgress;

  @NonNull
  public final ConstraintLayout videoRemainTimeLayout;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which
   * ensures every argument is non-null. The argument list must stay in the same order as the call
   * in bind. Many parameters share a type, so a swap would still compile but bind the wrong view.
   */
  private MobileVodControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout bottomButtonsLayout, @NonNull ImageView close,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout controllerLayout,
      @NonNull AppCompatSeekBar controlsVideoSeekBar, @NonNull ConstraintLayout episodesView,
      @NonNull ConstraintLayout episodesViewClick,
      @NonNull ImageView exomediaControlsLeanbackRipple,
      @NonNull ConstraintLayout exomediaControlsParent, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageViewEpisodes, @NonNull ImageView imageViewNextEpisode,
      @NonNull ImageView imageViewSettings, @NonNull ImageView imageViewSubtitle,
      @NonNull LinearLayout layoutBackButton,
      @NonNull ConstraintLayout layoutOuterSeekBackward,
      @NonNull ConstraintLayout layoutOuterSeekForward,
      @NonNull RelativeLayout layoutPlayPauseButton, @NonNull ConstraintLayout layoutSeekBackward,
      @NonNull ConstraintLayout layoutSeekForward,
      @NonNull ConstraintLayout layoutSeekForwardBackward,
      @NonNull View nextEpisodeBackground, @NonNull LinearLayout nextEpisodeButtonView,
      @NonNull View nextEpisodeForeground, @NonNull TextView nextEpisodeTextView,
      @NonNull ConstraintLayout nextEpisodeView,
      @NonNull ConstraintLayout nextEpisodeViewClick,
      @NonNull TextView outerSeekBackward, @NonNull TextView outerSeekForward,
      @NonNull ConstraintLayout parentalLayout,
      @NonNull AppCompatTextView parentalSubtitleTextView,
      @NonNull AppCompatTextView parentalTitleTextView,
      @NonNull AppCompatImageView parentalWarningImageView, @NonNull ImageView play,
      @NonNull ImageButton playPauseButton, @NonNull ConstraintLayout popUpItemsLayout,
      @NonNull AppCompatImageView premiumIcon, @NonNull ImageButton refreshButton,
      @NonNull ImageButton seekBackward, @NonNull TextView seekBackwardTimer,
      @NonNull ImageButton seekForward, @NonNull TextView seekForwardTimer,
      @NonNull ConstraintLayout seekbarLayout, @NonNull AppCompatTextView seekbarTimer,
      @NonNull ConstraintLayout settingsView, @NonNull ConstraintLayout settingsViewClick,
      @NonNull AppCompatButton skipIntroButton, @NonNull AppCompatTextView subDetailTextView,
      @NonNull AppCompatTextView subTitleTextView, @NonNull ConstraintLayout subtitleView,
      @NonNull ConstraintLayout subtitleViewClick, @NonNull TextView textView,
      @NonNull TextView textViewEpisodes, @NonNull TextView textViewNextEpisode,
      @NonNull TextView textViewSettings, @NonNull TextView textViewSubtitle,
      @NonNull TextView videoCurrentTimeTextView, @NonNull TextView videoEndTimeTextView,
      @NonNull ConstraintLayout videoLoadingProgress,
      @NonNull ConstraintLayout videoRemainTimeLayout) {
    // Plain field assignment with no checks; validation happened in bind before this constructor
    // was reached.
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.close = close;
    this.containerLayout = containerLayout;
    this.controllerLayout = controllerLayout;
    this.controlsVideoSeekBar = controlsVideoSeekBar;
    this.episodesView = episodesView;
    this.episodesViewClick = episodesViewClick;
    this.exomediaControlsLeanbackRipple = exomediaControlsLeanbackRipple;
    this.exomediaControlsParent = exomediaControlsParent;
    this.headerLayout = headerLayout;
    this.imageViewEpisodes = imageViewEpisodes;
    this.imageViewNextEpisode = imageViewNextEpisode;
    this.imageViewSettings = imageViewSettings;
    this.imageViewSubtitle = imageViewSubtitle;
    this.layoutBackButton = layoutBackButton;
    this.layoutOuterSeekBackward = layoutOuterSeekBackward;
    this.layoutOuterSeekForward = layoutOuterSeekForward;
    this.layoutPlayPauseButton = layoutPlayPauseButton;
    this.layoutSeekBackward = layoutSeekBackward;
    this.layoutSeekForward = layoutSeekForward;
    this.layoutSeekForwardBackward = layoutSeekForwardBackward;
    this.nextEpisodeBackground = nextEpisodeBackground;
    this.nextEpisodeButtonView = nextEpisodeButtonView;
    this.nextEpisodeForeground = nextEpisodeForeground;
    this.nextEpisodeTextView = nextEpisodeTextView;
    this.nextEpisodeView = nextEpisodeView;
    this.nextEpisodeViewClick = nextEpisodeViewClick;
    this.outerSeekBackward = outerSeekBackward;
    this.outerSeekForward = outerSeekForward;
    this.parentalLayout = parentalLayout;
    this.parentalSubtitleTextView = parentalSubtitleTextView;
    this.parentalTitleTextView = parentalTitleTextView;
    this.parentalWarningImageView = parentalWarningImageView;
    this.play = play;
    this.playPauseButton = playPauseButton;
    this.popUpItemsLayout = popUpItemsLayout;
    this.premiumIcon = premiumIcon;
    this.refreshButton = refreshButton;
    this.seekBackward = seekBackward;
    this.seekBackwardTimer = seekBackwardTimer;
    this.seekForward = seekForward;
    this.seekForwardTimer = seekForwardTimer;
    this.seekbarLayout = seekbarLayout;
    this.seekbarTimer = seekbarTimer;
    this.settingsView = settingsView;
    this.settingsViewClick = settingsViewClick;
    this.skipIntroButton = skipIntroButton;
    this.subDetailTextView = subDetailTextView;
    this.subTitleTextView = subTitleTextView;
    this.subtitleView = subtitleView;
    this.subtitleViewClick = subtitleViewClick;
    this.textView = textView;
    this.textViewEpisodes = textViewEpisodes;
    this.textViewNextEpisode = textViewNextEpisode;
    this.textViewSettings = textViewSettings;
    this.textViewSubtitle = textViewSubtitle;
    this.videoCurrentTimeTextView = videoCurrentTimeTextView;
    this.videoEndTimeTextView = videoEndTimeTextView;
    this.videoLoadingProgress = videoLoadingProgress;
    this.videoRemainTimeLayout = videoRemainTimeLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that was passed to bind. This is
   * the view to give to setContentView, or to return from onCreateView, when this binding owns the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it inflates with a null parent and no attach. The root
   * therefore gets no layout params from a container, and the caller must attach it.
   */
  @NonNull
  public static MobileVodControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it;
   * a null parent is accepted only with attachToParent false.
   */
  @NonNull
  public static MobileVodControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets the
    // inflater build layout params suited to that parent. Attaching below means the returned view
    // is the layout's own root rather than parent, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.mobile_vod_controls, parent, false);
    if (attachToParent) {
      // addView keeps the layout params set during inflation, so the root is appended after
      // parent's existing children with the sizes declared in the layout.
      parent.addView(root);
    }
    // If a child is missing, bind throws here after the root may already have been added to
    // parent, so a failed call can leave the view attached.
    return bind(root);
  }

  /**
   * rootView must be the root of a mobile_vod_controls tree, and that root must be a
   * ConstraintLayout. A root of another type fails either with the missing-view exception or with
   * ClassCastException at the cast, depending on which check it reaches first.
   */
  @NonNull
  public static MobileVodControlsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that when a lookup fails it still holds the id of the view
    // that was not found; the error code after the block reads it.
    int id;
    // A labelled block used as one failure exit: every break missingId skips the remaining lookups
    // and the return, landing on the exception code after the block. Only the first missing view
    // is reported, so several absent views surface one at a time. The label and the later String
    // share a name without clashing, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id. Its generic return type means a view of the wrong class throws
      // ClassCastException at this assignment instead of being treated as missing.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Example: if back_button is found but this id is absent, id now equals
      // R.id.bottomButtonsLayout and the break below fires. The thrown message then names
      // bottomButtonsLayout, and nothing after this point is looked up.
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

      id = R.id.episodes_view;
      ConstraintLayout episodesView = ViewBindings.findChildViewById(rootView, id);
      if (episodesView == null) {
        break missingId;
      }

      id = R.id.episodes_view_click;
      ConstraintLayout episodesViewClick = ViewBindings.findChildViewById(rootView, id);
      if (episodesViewClick == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_leanback_ripple;
      ImageView exomediaControlsLeanbackRipple = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsLeanbackRipple == null) {
        break missingId;
      }

      // This view is the root itself, so there is no lookup and no break. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, which the final constructor call
      // also requires.
      ConstraintLayout exomediaControlsParent = (ConstraintLayout) rootView;

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_view_episodes;
      ImageView imageViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEpisodes == null) {
        break missingId;
      }

      id = R.id.image_view_next_episode;
      ImageView imageViewNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNextEpisode == null) {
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

      id = R.id.layout_back_button;
      LinearLayout layoutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackButton == null) {
        break missingId;
      }

      id = R.id.layout_outer_seek_backward;
      ConstraintLayout layoutOuterSeekBackward = ViewBindings.findChildViewById(rootView, id);
      if (layoutOuterSeekBackward == null) {
        break missingId;
      }

      id = R.id.layout_outer_seek_forward;
      ConstraintLayout layoutOuterSeekForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutOuterSeekForward == null) {
        break missingId;
      }

      id = R.id.layout_play_pause_button;
      RelativeLayout layoutPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.layout_seek_backward;
      ConstraintLayout layoutSeekBackward = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBackward == null) {
        break missingId;
      }

      id = R.id.layout_seek_forward;
      ConstraintLayout layoutSeekForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekForward == null) {
        break missingId;
      }

      id = R.id.layout_seek_forward_backward;
      ConstraintLayout layoutSeekForwardBackward = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekForwardBackward == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class at next_episode_background satisfies it; only
      // its presence is checked.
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

      id = R.id.next_episode_view;
      ConstraintLayout nextEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeView == null) {
        break missingId;
      }

      id = R.id.next_episode_view_click;
      ConstraintLayout nextEpisodeViewClick = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeViewClick == null) {
        break missingId;
      }

      id = R.id.outer_seek_backward;
      TextView outerSeekBackward = ViewBindings.findChildViewById(rootView, id);
      if (outerSeekBackward == null) {
        break missingId;
      }

      id = R.id.outer_seek_forward;
      TextView outerSeekForward = ViewBindings.findChildViewById(rootView, id);
      if (outerSeekForward == null) {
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

      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.popUpItemsLayout;
      ConstraintLayout popUpItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (popUpItemsLayout == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      AppCompatImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.seek_backward;
      ImageButton seekBackward = ViewBindings.findChildViewById(rootView, id);
      if (seekBackward == null) {
        break missingId;
      }

      id = R.id.seek_backward_timer;
      TextView seekBackwardTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekBackwardTimer == null) {
        break missingId;
      }

      id = R.id.seek_forward;
      ImageButton seekForward = ViewBindings.findChildViewById(rootView, id);
      if (seekForward == null) {
        break missingId;
      }

      id = R.id.seek_forward_timer;
      TextView seekForwardTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekForwardTimer == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      ConstraintLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.seekbar_timer;
      AppCompatTextView seekbarTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTimer == null) {
        break missingId;
      }

      id = R.id.settings_view;
      ConstraintLayout settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.settings_view_click;
      ConstraintLayout settingsViewClick = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewClick == null) {
        break missingId;
      }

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

      id = R.id.subtitle_view;
      ConstraintLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view_click;
      ConstraintLayout subtitleViewClick = ViewBindings.findChildViewById(rootView, id);
      if (subtitleViewClick == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_episodes;
      TextView textViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodes == null) {
        break missingId;
      }

      id = R.id.text_view_next_episode;
      TextView textViewNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextEpisode == null) {
        break missingId;
      }

      id = R.id.text_view_settings;
      TextView textViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettings == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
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
      ConstraintLayout videoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingProgress == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists and the instance can be built.
      id = R.id.video_remain_time_layout;
      ConstraintLayout videoRemainTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRemainTimeLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the first argument and
      // exomediaControlsParent are the same root object.
      return new MobileVodControlsBinding((ConstraintLayout) rootView, backButton,
          bottomButtonsLayout, close, containerLayout, controllerLayout, controlsVideoSeekBar,
          episodesView, episodesViewClick, exomediaControlsLeanbackRipple, exomediaControlsParent,
          headerLayout, imageViewEpisodes, imageViewNextEpisode, imageViewSettings,
          imageViewSubtitle, layoutBackButton, layoutOuterSeekBackward, layoutOuterSeekForward,
          layoutPlayPauseButton, layoutSeekBackward, layoutSeekForward, layoutSeekForwardBackward,
          nextEpisodeBackground, nextEpisodeButtonView, nextEpisodeForeground, nextEpisodeTextView,
          nextEpisodeView, nextEpisodeViewClick, outerSeekBackward, outerSeekForward,
          parentalLayout, parentalSubtitleTextView, parentalTitleTextView, parentalWarningImageView,
          play, playPauseButton, popUpItemsLayout, premiumIcon, refreshButton, seekBackward,
          seekBackwardTimer, seekForward, seekForwardTimer, seekbarLayout, seekbarTimer,
          settingsView, settingsViewClick, skipIntroButton, subDetailTextView, subTitleTextView,
          subtitleView, subtitleViewClick, textView, textViewEpisodes, textViewNextEpisode,
          textViewSettings, textViewSubtitle, videoCurrentTimeTextView, videoEndTimeTextView,
          videoLoadingProgress, videoRemainTimeLayout);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name, of the form package:id/entry, so the message names the view instead of giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks one of these ids fails at bind
    // time, naming the view, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
