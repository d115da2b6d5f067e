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
internal fun VideoView.initPlayer1() = EpisodeSelectedAction(this)

internal fun VideoView.initPlayer2(updateContinueWatching: (Playable?, Int, Boolean?) -> Unit) =
    ContinueWatchingAction(this, updateContinueWatching)

internal fun VideoView.initPlayer3() = ResumeOrPauseAction(this)

internal fun VideoView.initPlayer4_1(onNextEpisodeWithDrm: (String, String, String) -> Unit) =
    NextEpisodeListener(onNextEpisodeWithDrm)

internal fun VideoView.initPlayer4_2(
    videoPlayer: VideoView,
    videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit
) = VodVideoViewNextEpisodeListener(this, videoPlayer, videoViewActions)

internal fun VideoView.initPlayer4_3(videoPlayer: VideoView) = VodVideoViewMoreLikeThisListener(videoPlayer)

internal fun VideoView.initPlayer4_4(videoPlayer: VideoView, updateContinueWatching: (Playable?, Int, Boolean?) -> Unit) =
    VodVideoViewMoviesEndListener(videoPlayer, updateContinueWatching)

internal fun VideoView.initPlayer4_5(videoPlayer: VideoView, updateContinueWatching: (Playable?, Int, Boolean?) -> Unit) =
    VodVideoViewSeriesEndListener(videoPlayer, updateContinueWatching)

internal fun VideoView.initPlayer4_6() = VodVideoViewInactivityListener()

internal fun VideoView.initPlayer4_7(updatePIPActions: (Boolean, Boolean) -> Unit) =
    VodVideoViewPipActionsListener(updatePIPActions)

internal fun VideoView.initPlayer4_8(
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

internal fun VideoView.initPlayer4_9() = PlayerEventListener()

internal fun VideoView.initPlayer4_10(videoPlayer: VideoView, videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit) =
    SkipIntroListener(videoPlayer, videoViewActions)

internal fun VideoView.initPlayer4_11() = ControlsVisibilityListener()

internal fun VideoView.initPlayer4_12(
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

internal fun VideoView.initPlayer4_13(videoPlayer: VideoView, updateContinueWatching: (Playable?, Int, Boolean?) -> Unit) =
    PlaybackEndListener(videoPlayer, updateContinueWatching)

internal fun VideoView.initPlayer4_14(videoPlayer: VideoView) = DidYouSleepListener(videoPlayer)

internal fun VideoView.initPlayer4_15(videoPlayer: VideoView) = VodVideoViewPlayerErrorListener(videoPlayer)

internal fun VideoView.initPlayer4_16() = VodVideoViewCustomDrawable()

internal fun VideoView.initPlayer4_17(videoPlayer: VideoView, videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit) =
    VodVideoViewSeekListener(videoPlayer, videoViewActions)

internal fun VideoView.initPlayer4_18(videoPlayer: VideoView, videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit) =
    VodVideoViewSeekTouchListener(videoPlayer, videoViewActions)

internal fun VideoView.initPlayer4_19(
    mActivity: Activity,
    dataProfile: DataProfile,
    meInfo: MeInfo?,
    correlationId: () -> String?,
    videoPlayer: VideoView
) = VodVideoViewContentStateListener(mActivity, dataProfile, meInfo, correlationId, videoPlayer)

internal fun VideoView.initPlayer4_20() = VodVideoViewPipModeListener()

internal fun VideoView.initPlayer5_1(onMoreLikeThis: (String) -> Unit) = MoreLikeThisHandler(onMoreLikeThis)

internal fun VideoView.initPlayer6(onBackPresses: () -> Unit, videoPlayer: VideoView) =
    DidYouSleepHandler(onBackPresses, videoPlayer)

internal fun VideoView.initPlayer7(onBackPresses: () -> Unit) = BackClickHandler(onBackPresses)

internal fun VideoView.initPlayer8(videoPlayer: VideoView) = RetryClickHandler(videoPlayer)

internal fun VodVideoView.initSubtitleAudioDialog1(videoPlayer: VideoView, updatePlayerSubtitleSettings: (Int, Int) -> Unit) =
    SubtitleAudioThemeHandler(videoPlayer, updatePlayerSubtitleSettings)

internal fun VodVideoView.setSubtitleAudioDialog1(
    videoPlayer: VideoView,
    updatePlayerProfile: (PlayerLanguageDataModel) -> Unit,
    dataProfile: Player?,
    config: Config
) = SubtitleAudioSelectionHandler(videoPlayer, updatePlayerProfile, dataProfile, config)

internal val VodVideoView.setSubtitleAudioDialog2: () -> Unit get() = SubtitleAudioBackAction

internal fun VodVideoView.setSubtitleSettingsDialog1(videoPlayer: VideoView, updatePlayerSubtitleSettings: (Int, Int) -> Unit) =
    SubtitleSettingsThemeHandler(videoPlayer, updatePlayerSubtitleSettings)

internal val VodVideoView.setSubtitleSettingsDialog2: () -> Unit get() = SubtitleSettingsBackAction

internal fun VodVideoView.setSettingsDialog1_1(
    updateVideoQuality: (Int) -> Unit,
    resolutionList: List<SettingsItem>,
    videoPlayer: VideoView
) = VideoQualityHandler(updateVideoQuality, resolutionList, videoPlayer)

internal fun VodVideoView.setSettingsDialog1_2(videoPlayer: VideoView) = PlaybackSpeedHandler(videoPlayer)

internal fun prepareVideoQualityListSortedByDescending() = CaptionBitrateDescending<Any>()

internal fun prepareVideoQualityListSortedBy() = VideoQualityAscending<Any>()
