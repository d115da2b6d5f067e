/*
 * Builds each player listener, click handler and settings handler from the views, config, profile
 * data and callback lambdas the caller hands in, forwarding them to a constructor as given. Most
 * factories extend VideoView, the subtitle, quality and speed ones extend VodVideoView, and the
 * two sorters at the end take no receiver. None of them keeps state or calls into the player
 * itself, so the built objects reach back into the view only through the lambdas and VideoView
 * references passed here. These factories impose no call order.
 */
package com.zaldedex.tabii.player.view.player

import android.app.Activity
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.Player
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.view.dialog.settings.SettingsItem
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

/**
 * The listeners and handlers VodVideoView installs on its VideoView and dialogs, one factory each.
 */
internal fun VideoView.episodeSelectedAction() = EpisodeSelectedAction(this)

/**
 * Passes the receiver first, then the continue-watching callback that takes a Playable, an Int and
 * a nullable flag.
 */
internal fun VideoView.continueWatchingAction(updateContinueWatching: (Playable?, Int, Boolean?) -> Unit) =
    ContinueWatchingAction(this, updateContinueWatching)

/**
 * The receiver is the only argument handed to the action.
 */
internal fun VideoView.resumeOrPauseAction() = ResumeOrPauseAction(this)

/**
 * Builds the listener from the three-string callback alone.
 */
internal fun VideoView.nextEpisodeListener(onNextEpisodeWithDrm: (String, String, String) -> Unit) =
    NextEpisodeListener(onNextEpisodeWithDrm)

/**
 * The receiver and videoPlayer are forwarded as two separate views, followed by the analytics
 * callback taking TrtAnalyticsParams, a flag and two Ints.
 */
internal fun VideoView.vodVideoViewNextEpisodeListener(
    videoPlayer: VideoView,
    videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit
) = VodVideoViewNextEpisodeListener(this, videoPlayer, videoViewActions)

/**
 * The view handed to the listener is the videoPlayer argument.
 */
internal fun VideoView.vodVideoViewMoreLikeThisListener(videoPlayer: VideoView) = VodVideoViewMoreLikeThisListener(videoPlayer)

/**
 * The movie-end and series-end listeners take the same pair: a player view and the
 * continue-watching callback.
 */
internal fun VideoView.vodVideoViewMoviesEndListener(videoPlayer: VideoView, updateContinueWatching: (Playable?, Int, Boolean?) -> Unit) =
    VodVideoViewMoviesEndListener(videoPlayer, updateContinueWatching)

/**
 * Has the same argument list as the movie-end listener, so the compiler cannot catch the two calls
 * being swapped.
 */
internal fun VideoView.vodVideoViewSeriesEndListener(videoPlayer: VideoView, updateContinueWatching: (Playable?, Int, Boolean?) -> Unit) =
    VodVideoViewSeriesEndListener(videoPlayer, updateContinueWatching)

/**
 * Built with no arguments.
 */
internal fun VideoView.vodVideoViewInactivityListener() = VodVideoViewInactivityListener()

/**
 * Forwards the two-Boolean updatePIPActions callback unchanged.
 */
internal fun VideoView.vodVideoViewPipActionsListener(updatePIPActions: (Boolean, Boolean) -> Unit) =
    VodVideoViewPipActionsListener(updatePIPActions)

/**
 * Forwards all ten arguments in declaration order, so this order must match
 * VodVideoViewStateListener's constructor; updateCurrentPlayer is a VideoView, not a function, and
 * getEntitlementData is passed as a lambda returning EntitlementData? rather than as a value.
 */
internal fun VideoView.vodVideoViewStateListener(
    config: Config,
    updateCurrentPlayer: VideoView,
    updatePlayerProfile: (PlayerLanguageDataModel) -> Unit,
    dataProfile: DataProfile,
    updatePlayerSubtitleSettings: (Int, Int) -> Unit,
    getEntitlementData: () -> EntitlementData?,
    updateVideoQuality: (Int) -> Unit,
    videoPlayer: VideoView,
    showUpdatePackageDialog: (String, String, String?) -> Unit,
    updateAnalyticsData: (Playable?, String, String) -> Unit
) = VodVideoViewStateListener(
    config, updateCurrentPlayer, updatePlayerProfile, dataProfile, updatePlayerSubtitleSettings,
    getEntitlementData, updateVideoQuality, videoPlayer, showUpdatePackageDialog, updateAnalyticsData
)

internal fun VideoView.playerEventListener() = PlayerEventListener()

/**
 * Takes the same view and analytics-callback pair as the seek listeners further down.
 */
internal fun VideoView.skipIntroListener(videoPlayer: VideoView, videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit) =
    SkipIntroListener(videoPlayer, videoViewActions)

internal fun VideoView.controlsVisibilityListener() = ControlsVisibilityListener()

/**
 * The constructor receives videoPlayer first and videoView fourth, the reverse of this signature's
 * order, so callers must match arguments by name; its dialog callback also allows a null second
 * string, unlike the state listener's.
 */
internal fun VideoView.playerButtonsListener(
    videoView: VideoView,
    videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit,
    config: Config,
    videoPlayer: VideoView,
    updateContinueWatching: (Playable?, Int, Boolean?) -> Unit,
    showUpdatePackageDialog: (String, String?, String?) -> Unit,
    onBackPresses: () -> Unit
) = PlayerButtonsListener(
    videoPlayer, videoViewActions, config, videoView, updateContinueWatching, showUpdatePackageDialog, onBackPresses
)

/**
 * Takes the same arguments as the movie-end and series-end listeners.
 */
internal fun VideoView.playbackEndListener(videoPlayer: VideoView, updateContinueWatching: (Playable?, Int, Boolean?) -> Unit) =
    PlaybackEndListener(videoPlayer, updateContinueWatching)

internal fun VideoView.didYouSleepListener(videoPlayer: VideoView) = DidYouSleepListener(videoPlayer)

internal fun VideoView.vodVideoViewPlayerErrorListener(videoPlayer: VideoView) = VodVideoViewPlayerErrorListener(videoPlayer)

/**
 * Takes no arguments.
 */
internal fun VideoView.vodVideoViewCustomDrawable() = VodVideoViewCustomDrawable()

internal fun VideoView.vodVideoViewSeekListener(videoPlayer: VideoView, videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit) =
    VodVideoViewSeekListener(videoPlayer, videoViewActions)

/**
 * Shares its signature with the seek listener above.
 */
internal fun VideoView.vodVideoViewSeekTouchListener(videoPlayer: VideoView, videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit) =
    VodVideoViewSeekTouchListener(videoPlayer, videoViewActions)

/**
 * Takes the host Activity, the shared profile, a nullable MeInfo and a lambda yielding a nullable
 * correlation id rather than a fixed string.
 */
internal fun VideoView.vodVideoViewContentStateListener(
    mActivity: Activity,
    dataProfile: DataProfile,
    meInfo: MeInfo?,
    correlationId: () -> String?,
    videoPlayer: VideoView
) = VodVideoViewContentStateListener(mActivity, dataProfile, meInfo, correlationId, videoPlayer)

internal fun VideoView.vodVideoViewPipModeListener() = VodVideoViewPipModeListener()

internal fun VideoView.moreLikeThisHandler(onMoreLikeThis: (String) -> Unit) = MoreLikeThisHandler(onMoreLikeThis)

/**
 * The back callback comes before the player view, in the same order as the constructor.
 */
internal fun VideoView.didYouSleepHandler(onBackPresses: () -> Unit, videoPlayer: VideoView) =
    DidYouSleepHandler(onBackPresses, videoPlayer)

internal fun VideoView.backClickHandler(onBackPresses: () -> Unit) = BackClickHandler(onBackPresses)

internal fun VideoView.retryClickHandler(videoPlayer: VideoView) = RetryClickHandler(videoPlayer)

/**
 * Only callable on a VodVideoView receiver, as are the other settings factories through
 * playbackSpeedHandler.
 */
internal fun VodVideoView.subtitleAudioThemeHandler(videoPlayer: VideoView, updatePlayerSubtitleSettings: (Int, Int) -> Unit) =
    SubtitleAudioThemeHandler(videoPlayer, updatePlayerSubtitleSettings)

/**
 * The Player? argument is named dataProfile; only this player part of the profile reaches the
 * handler, together with config.
 */
internal fun VodVideoView.subtitleAudioSelectionHandler(
    videoPlayer: VideoView,
    updatePlayerProfile: (PlayerLanguageDataModel) -> Unit,
    dataProfile: Player?,
    config: Config
) = SubtitleAudioSelectionHandler(videoPlayer, updatePlayerProfile, dataProfile, config)

/**
 * A getter, not a function: each read returns SubtitleAudioBackAction as a no-argument callback,
 * taking nothing from the receiver.
 */
internal val VodVideoView.subtitleAudioBackAction: () -> Unit get() = SubtitleAudioBackAction

internal fun VodVideoView.subtitleSettingsThemeHandler(videoPlayer: VideoView, updatePlayerSubtitleSettings: (Int, Int) -> Unit) =
    SubtitleSettingsThemeHandler(videoPlayer, updatePlayerSubtitleSettings)

/**
 * Same shape as subtitleAudioBackAction, returning SubtitleSettingsBackAction.
 */
internal val VodVideoView.subtitleSettingsBackAction: () -> Unit get() = SubtitleSettingsBackAction

/**
 * resolutionList is forwarded as given, so any ordering of it comes from the caller.
 */
internal fun VodVideoView.videoQualityHandler(
    updateVideoQuality: (Int) -> Unit,
    resolutionList: List<SettingsItem>,
    videoPlayer: VideoView
) = VideoQualityHandler(updateVideoQuality, resolutionList, videoPlayer)

internal fun VodVideoView.playbackSpeedHandler(videoPlayer: VideoView) = PlaybackSpeedHandler(videoPlayer)

/**
 * Top-level with no receiver; returns a CaptionBitrateDescending typed with Any.
 */
internal fun prepareVideoQualityListSortedByDescending() = CaptionBitrateDescending<Any>()

/**
 * Counterpart of the function above, returning a VideoQualityAscending typed with Any.
 */
internal fun prepareVideoQualityListSortedBy() = VideoQualityAscending<Any>()
