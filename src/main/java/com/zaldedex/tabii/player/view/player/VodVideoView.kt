/*
 * Builds the on-demand video player and holds the state that its dialogs and quality settings
 * share, all in one singleton object. initPlayer reads the entitlement and profile, works out the
 * starting video quality, and creates the VideoView with its player config, language preferences,
 * listeners, content and dialogs. Every other public method works on the fields that initPlayer
 * fills in, so initPlayer must run first: the lateinit dialog and lists throw until it has run.
 * The quality helpers reduce the player's video tracks to one entry per QualityType and select the
 * track that matches the stored quality.
 */
package com.zaldedex.tabii.player.view.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.Player
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.player.analytics.TrtMuxAnalytics
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.view.dialog.didyousleep.DidYouSleepDialog
import com.zaldedex.tabii.player.view.dialog.didyousleep.DidYouSleepState
import com.zaldedex.tabii.player.view.dialog.episode.EpisodesDialog
import com.zaldedex.tabii.player.view.dialog.error.ErrorDialog
import com.zaldedex.tabii.player.view.dialog.morelikethis.MoreLikeThisDialog
import com.zaldedex.tabii.player.view.dialog.settings.QualityType
import com.zaldedex.tabii.player.view.dialog.settings.getQualityType
import com.zaldedex.tabii.player.view.dialog.settings.SettingsDialog
import com.zaldedex.tabii.player.view.dialog.settings.toCaptionItem
import com.zaldedex.tabii.player.view.dialog.settings.SettingsItem
import com.zaldedex.tabii.player.view.dialog.settings.SpeedItem
import com.zaldedex.tabii.player.view.dialog.settings.VideoItem
import com.zaldedex.tabii.player.view.dialog.settings.speed.SpeedType
import com.zaldedex.tabii.player.view.dialog.subtitle.SubtitleAudioDialog
import com.zaldedex.tabii.player.view.dialog.subtitlesettings.SubtitleSettingsDialog
import com.zaldedex.tabii.ui.data.StreamQuality
import java.util.ArrayList
import java.util.HashMap
import net.zaldedex.trtplayer.constant.RendererType
import net.zaldedex.trtplayer.datasource.DefaultDataSourceFactoryProvider
import net.zaldedex.trtplayer.listeners.OnDestroyViewListener
import net.zaldedex.trtplayer.mediaSource.MediaSourceProvider
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager
import net.zaldedex.trtplayer.playerImpl.playerconfig.LoadControlWithMemoryPercentage
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerConfig
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.MoreLikeThis
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.theme.ObjectProfileTheme

object VodVideoView {
    /**
     * Set from the getEntitlement callback at the start of initPlayer, and read by findQuality to
     * choose a quality that suits the subscription.
     */
    var entitlementData: EntitlementData? = null
    /**
     * Resolution of the chosen quality, starting at -1. initPlayer sets it through findQuality and
     * setVideoQuality overwrites it; preparePlayerQuality reads it to reselect a track.
     */
    private var quality = -1

    private var errorDialog: ErrorDialog? = null
    var moreLikeThisDialog: MoreLikeThisDialog? = null
    /**
     * Lateinit, so showDidYouSleepDialog, dismissDidYouSleepDialog and dismissAllDialog throw
     * UninitializedPropertyAccessException until initPlayer has run.
     */
    private lateinit var didYouSleepDialog: DidYouSleepDialog
    /**
     * Built once per initPlayer call and reused by setSettingsDialog, which also needs initPlayer
     * to have run first.
     */
    private lateinit var qualityList: List<VideoItem>
    private lateinit var speedList: List<SpeedItem>
    private var episodesDialog: EpisodesDialog? = null
    private var settingsDialog: SettingsDialog? = null
    private var subtitleAudioDialog: SubtitleAudioDialog? = null
    private var subtitleSettingsDialog: SubtitleSettingsDialog? = null

    var shouldUpdatePlayState = false
    var isInPIPMode = false

    /**
     * Copied from the profile in initPlayer and left at 0 when the profile has no player settings.
     */
    var subtitleTVTextSizeIndex = 0
    var subtitleTVTextStyleIndex = 0

    /**
     * Builds a new VideoView and fills in every shared field of this object. Because the object is
     * a singleton, each call replaces the lists and dialogs held for the previous player. The
     * callbacks are handed on to the listener and dialog handlers, so their effects happen later,
     * on player events, and not during this call.
     */
    fun initPlayer(
        config: Config,
        currentProfile: DataProfile,
        accountInfo: MeInfo?,
        correlationId: () -> String?,
        navigateShowDetail: (assetId: String) -> Unit,
        addContinueWatching: (playable: Playable?, time: Int, isContentEnd: Boolean?) -> Unit,
        updatePlayerLanguage: (playerLanguageDataModel: PlayerLanguageDataModel) -> Unit,
        updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit,
        drmLicenseUrl: (url: String, jwtToken: String, drmAssetId: String) -> Unit,
        updateAnalyticsData: (videoPlayer: Playable?, audio: String, subtitle: String) -> Unit,
        updateVideoQuality: (quality: Int) -> Unit,
        videoViewActions: (
            name: TrtAnalyticsParams,
            isAutoPlay: Boolean,
            playTime: Int,
            contentDuration: Int
        ) -> Unit,
        onBackClicked: () -> Unit,
        updatePipControls: (isShowCCorSkipIntro: Boolean, isShowNext: Boolean) -> Unit,
        getEntitlement: () -> EntitlementData?,
        showUpdatePackageDialog: (contentId: String, timeStamp: String?, contentSubscription: String?) -> Unit,
    ): VideoView {
        // Must come before findQuality, which reads entitlementData and not the argument.
        entitlementData = getEntitlement()
        quality = findQuality(currentProfile = currentProfile)

        // Exactly one entry is marked selected when quality equals one of the three resolutions.
        // If it matches none of them, no entry is selected.
        qualityList = mutableListOf(
            VideoItem(QualityType.GOOD, quality == QualityType.GOOD.resolution),
            VideoItem(QualityType.BETTER, quality == QualityType.BETTER.resolution),
            VideoItem(QualityType.BEST, quality == QualityType.BEST.resolution)
        )
        // Reports the starting quality to the caller straight away, before any track exists.
        updateVideoQuality(quality)

        // Normal speed is preselected, so the settings dialog opens with 1x marked.
        speedList = mutableListOf(
            SpeedItem(SpeedType.SPEED_0_5, false),
            SpeedItem(SpeedType.SPEED_0_75, false),
            SpeedItem(SpeedType.SPEED_1, true),
            SpeedItem(SpeedType.SPEED_1_25, false),
            SpeedItem(SpeedType.SPEED_1_5, false)
        )

        // The videoPlayer label names this VideoView. Inside the block, this is the player, and it
        // is passed both as the listener receiver and as the videoPlayer argument.
        return VideoView(config.activity).apply videoPlayer@{
            val mActivity = config.activity
            val mContext = config.activity

            // The episodes dialog is created only when the content list is non-empty. With an
            // empty list, episodesDialog keeps whatever an earlier call stored.
            config.mediaContent.playableContentList.takeIf { it.isNotEmpty() }?.let { episodeList ->
                initEpisodesDialog(
                    config = config,
                    currentPlayable = config.mediaContent.getPlayable(),
                    episodeList = episodeList,
                    selectItem = this.episodeSelectedAction(),
                    showDialog = this.continueWatchingAction(
                        updateContinueWatching = addContinueWatching
                    ),
                    cancelDialog = this.resumeOrPauseAction()
                )
            }

            // The Mux data is built from the current playable and profile before the player
            // config, because the config carries it as muxCustomerData.
            val muxData = TrtMuxAnalytics.prepareMuxData(
                context = mActivity.baseContext,
                playable = config.mediaContent.getPlayable(),
                currentProfile = currentProfile,
                accountInfo = accountInfo,
                correlationId = correlationId()
            )

            // The whole ExoPlayer setup for this player: a main-looper handler, a bandwidth meter
            // and default media source factories. isLive and the language are taken from the media
            // content and the profile.
            val playerConfig = PlayerConfig(
                context = mContext,
                analyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT),
                bandwidthMeter = DefaultBandwidthMeter.Builder(mContext).build(),
                handler = Handler(Looper.getMainLooper()),
                loadControl = LoadControlWithMemoryPercentage.getLoadControl(
                    250,
                    mContext,
                    5
                ),
                mediaSourceProvider = MediaSourceProvider(),
                mediaSourceFactory = DefaultMediaSourceFactory(mContext),
                dataSourceFactoryProvider = DefaultDataSourceFactoryProvider(),
                muxCustomerData = muxData,
                isLive = config.mediaContent.isLiveUI,
                language = currentProfile.language.orEmpty(),
            )

            setSurfaceSecure(true)
            setPlayerConfig(playerConfig)
            setParentalGuidance(
                config.mediaContent.parentalGuidanceTitle,
                config.mediaContent.parentalGuidanceSubtitle
            )

            // Falls back to "tr" when the profile has no dubbing language or an empty one.
            // Otherwise the profile's value is used.
            val audioLanguage =
                if (currentProfile.player?.dubbingLanguage.isNullOrEmpty()) {
                    "tr"
                } else {
                    currentProfile.player?.dubbingLanguage
                }

            setPreferredAudioLanguage(audioLanguage)

            val subtitleLanguage = currentProfile.player?.subtitleLanguage.orEmpty()
            setPreferredTextLanguage(subtitleLanguage)

            // A missing profile player or missing indices both count as index 0.
            val subtitleSizeIndex = currentProfile.player?.subtitleSizeIndex ?: 0
            val subtitleStyleIndex = currentProfile.player?.subtitleStyleIndex ?: 0
            initProfileSubtitleTheme(subtitleSizeIndex, subtitleStyleIndex)

            // Kept on the object so that other code can read the profile's subtitle indices
            // without going through the VideoView.
            subtitleTVTextSizeIndex = currentProfile.player?.subtitleSizeIndex ?: 0
            subtitleTVTextStyleIndex = currentProfile.player?.subtitleStyleIndex ?: 0

            setNextEpisodePlayWithDrm(
                this.nextEpisodeListener(
                    onNextEpisodeWithDrm = drmLicenseUrl
                )
            )

            setOnNextEpisodeListener(
                this.vodVideoViewNextEpisodeListener(
                    videoPlayer = this,
                    videoViewActions = videoViewActions
                )
            )

            setOnMoreLikeThisListener(
                this.vodVideoViewMoreLikeThisListener(
                    videoPlayer = this
                )
            )

            setOnMoviesEndListener(
                this.vodVideoViewMoviesEndListener(
                    videoPlayer = this,
                    updateContinueWatching = addContinueWatching
                )
            )

            setOnSeriesEndListener(
                this.vodVideoViewSeriesEndListener(
                    videoPlayer = this,
                    updateContinueWatching = addContinueWatching
                )
            )

            setInactivityListener(
                this.vodVideoViewInactivityListener()
            )

            setPipActionsListener(
                this.vodVideoViewPipActionsListener(
                    updatePIPActions = updatePipControls
                )
            )

            setOnStateChanged(
                this.vodVideoViewStateListener(
                    config = config,
                    updateCurrentPlayer = this,
                    updatePlayerProfile = updatePlayerLanguage,
                    dataProfile = currentProfile,
                    updatePlayerSubtitleSettings = updatePlayerSubtitleSettings,
                    getEntitlementData = getEntitlement,
                    updateVideoQuality = updateVideoQuality,
                    videoPlayer = this,
                    showUpdatePackageDialog = showUpdatePackageDialog,
                    updateAnalyticsData = updateAnalyticsData
                )
            )

            setTrtPlayerListeners(
                this.playerEventListener()
            )

            setSkipIntro(
                this.skipIntroListener(
                    videoPlayer = this,
                    videoViewActions = videoViewActions
                )
            )

            setVisibilityListener(
                this.controlsVisibilityListener()
            )

            setPlayerButtonListener(
                this.playerButtonsListener(
                    this,
                    videoViewActions = videoViewActions,
                    config = config,
                    videoPlayer = this,
                    updateContinueWatching = addContinueWatching,
                    showUpdatePackageDialog = showUpdatePackageDialog,
                    onBackPresses = onBackClicked
                )
            )

            setPlayerEndListener(
                this.playbackEndListener(
                    videoPlayer = this,
                    updateContinueWatching = addContinueWatching
                )
            )

            setPlayerDidYouSleepListener(
                this.didYouSleepListener(videoPlayer = this)
            )

            setOnPlayerErrorListener(
                this.vodVideoViewPlayerErrorListener(videoPlayer = this)
            )

            setPlayerDrawableUpdate(
                this.vodVideoViewCustomDrawable()
            )

            setOnSeekListener(
                this.vodVideoViewSeekListener(
                    videoPlayer = this,
                    videoViewActions = videoViewActions
                )
            )

            setOnSeekTouchListener(
                this.vodVideoViewSeekTouchListener(
                    videoPlayer = this,
                    videoViewActions = videoViewActions
                )
            )

            // Content types other than these five add nothing to the player.
            when (config.mediaContent.contentType) {
                // Series and episodes hand over the whole media content, so the player gets the
                // full episode list. The three single-item types hand over just one playable.
                ContentType.SERIES.type,
                ContentType.EPISODE.type -> {
                    addPlayableContentList(config.mediaContent)
                }

                ContentType.MOVIE.type,
                ContentType.SINGLEVIDEO.type,
                ContentType.TRAILER.type -> {
                    addPlayable(config.mediaContent.getPlayable())
                }
            }

            setOnContentStateListener(
                this.vodVideoViewContentStateListener(
                    mActivity = mActivity,
                    dataProfile = currentProfile,
                    meInfo = accountInfo,
                    correlationId = correlationId,
                    videoPlayer = this
                )
            )

            setOnPIPModeListener(
                this.vodVideoViewPipModeListener()
            )

            // Stops the player before releasing it, then dismisses the shared dialogs.
            setOnDestroyViewListener(object : OnDestroyViewListener {
                override fun onDestroyView() {
                    // When player is null, the stop and release steps are skipped and only the
                    // dialog cleanup runs.
                    player?.run {
                        stop()
                        release()
                    }
                    VodVideoViewDestroyViewListener().onDestroyView()
                }
            })

            // The dialog is built only when the list exists and has items. Otherwise
            // moreLikeThisDialog keeps its previous value.
            config.mediaContent.moreLikeThisList?.let { moreLikeThis ->
                if (moreLikeThis.isNotEmpty()) {
                    initMoreLikeThisDialog(
                        config = config,
                        contentList = moreLikeThis,
                        selectItem = this.moreLikeThisHandler(
                            onMoreLikeThis = navigateShowDetail
                        )
                    )
                }
            }

            // Always built here, which is what initializes the lateinit didYouSleepDialog for the
            // show and dismiss calls.
            initDidYouSleepDialog(
                config = config,
                state = this.didYouSleepHandler(
                    onBackPresses = onBackClicked,
                    videoPlayer = this
                )
            )

            // Closing the error dialog goes to the back handler, and its action button goes to the
            // retry handler bound to this player.
            initErrorDialog(
                config = config,
                onDismiss = this.backClickHandler(
                    onBackPresses = onBackClicked
                ),
                onOkClick = this.retryClickHandler(
                    videoPlayer = this
                )
            )

            // Builds the subtitle settings dialog with the profile's saved size and style as its
            // defaults.
            setSubtitleSettingsDialog(
                config = config,
                videoPlayer = this,
                dataProfile = currentProfile.player,
                updatePlayerSubtitleSettings = updatePlayerSubtitleSettings
            )
        }
    }

    private fun initEpisodesDialog(
        config: Config,
        currentPlayable: Playable,
        episodeList: List<List<Playable>>,
        selectItem: (Playable) -> Unit,
        showDialog: () -> Unit,
        cancelDialog: () -> Unit,
    ) {
        // Each call replaces the previous episodes dialog instead of updating it.
        episodesDialog = EpisodesDialog(
            config = config,
            currentPlayable = currentPlayable,
            episodeList = episodeList,
            selectItem = selectItem,
            showDialog = showDialog,
            cancelDialog = cancelDialog,
        )
    }

    /**
     * Rebuilds the dialog from the player's own current playable and playable list just before
     * showing it, so the dialog reflects the episode now playing and not the list from initPlayer.
     */
    fun showEpisodesDialog(
        mContext: Context,
        videoPlayer: VideoView,
        config: Config,
        selectItem: (Playable) -> Unit,
        showDialog: () -> Unit,
        cancelDialog: () -> Unit,
    ) {
        val currentPlayable = videoPlayer.currentPlayable
        val episodeList = videoPlayer.playableList
        initEpisodesDialog(
            config = config,
            currentPlayable = currentPlayable,
            episodeList = episodeList,
            selectItem = selectItem,
            showDialog = showDialog,
            cancelDialog = cancelDialog
        )
        episodesDialog?.show(mContext)
    }

    fun onEpisodeClicked(
        videoPlayer: VideoView
    ) {
        // Closes the dialog and resumes playback. Nothing happens to the dialog if it was never
        // built.
        episodesDialog?.dismiss()
        videoPlayer.start()
    }

    fun preparePlayerQuality(config: Config, videoPlayer: VideoView) {
        // Does nothing when the player has no video list yet, or when the stored quality matches
        // no QualityType resolution, for example while it is still -1.
        prepareVideoQualityList(config = config, videoPlayer = videoPlayer)?.let { tracks ->
            val selectedQualityType =
                QualityType.values().find { it.resolution == quality } ?: return
            // Passing null for updateVideoQuality reapplies the stored quality without reporting
            // it to the caller again.
            setVideoQuality(
                item = VideoItem(
                    qualityType = selectedQualityType,
                    selected = true
                ),
                type = RendererType.VIDEO,
                updateVideoQuality = null,
                list = tracks,
                videoPlayer = videoPlayer
            )
        }
    }

    /**
     * Sends the selected audio and subtitle titles with the playable, using "n/a" where there is
     * no value.
     */
    fun sendPlayEvent(
        videoPlayer: VideoView,
        playable: Playable?,
        updateAnalyticsData: (videoPlayer: Playable?, audio: String, subtitle: String) -> Unit
    ) {
        // A player with a single audio track always reports "n/a". So does a null list, or a list
        // with nothing selected. For example, two tracks with the second one selected and titled
        // "English" give "English".
        val audio =
            if (videoPlayer.audioList?.size == 1) {
                "n/a"
            } else {
                videoPlayer.audioList?.firstOrNull { it.selected }?.title
            } ?: "n/a"

        // Track id -1001 is the "off" subtitle entry
        val subtitleTitle =
            videoPlayer.subtitleList?.firstOrNull { it.selected }?.let {
                // The disabled-captions entry is reported with the fixed label below instead of
                // its title. No selected subtitle at all falls through to "n/a".
                if (it.id == ClosedCaptionManager.CC_DISABLED) {
                    "Kapalı"
                } else {
                    it.title
                }
            }

        updateAnalyticsData(playable, audio, subtitleTitle ?: "n/a")
    }

    /**
     * Calls dismissDidYouSleepDialog, so it throws if initPlayer has not run. The other dialogs
     * are skipped when their fields are null.
     */
    fun dismissAllDialog() {
        dismissErrorDialog()
        dismissSettingsDialog()
        dismissDidYouSleepDialog()
        dismissMoreLikeThisDialog()
        dismissSubtitleSettingsDialog()
        episodesDialog?.closeDialog()
        subtitleAudioDialog?.dismiss()
    }

    /**
     * Narrows the player's content position to Int. This is the same value that isReachedEnd
     * divides by 1000.
     */
    fun getCurrentPosition(videoView: VideoView): Int =
        videoView.contentPosition().toInt()

    /** Subtitle and audio **/

    private fun initSubtitleAudioDialog(
        config: Config,
        subtitleList: List<ClosedCaptionManager.CaptionItem>?,
        audioList: List<ClosedCaptionManager.CaptionItem>?,
        selectItem: (track: ClosedCaptionManager.CaptionItem, rendererType: RendererType) -> Unit,
        subSettingsClicked: () -> Unit,
        videoPlayer: VideoView,
        dataProfile: Player?,
        updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit
    ) {
        // The subtitle and audio lists are passed as they are at the time of this call. A later
        // change to the player's tracks needs another setSubtitleAudioDialog call.
        subtitleAudioDialog = SubtitleAudioDialog(
            config = config,
            subtitleList = subtitleList,
            audioList = audioList,
            selectItem = selectItem,
            subSettingsClicked = subSettingsClicked,
            subtitleThemeList = ObjectProfileTheme.initPlayerTheme(config.activity),
            selectTVSettingsItem = this.subtitleAudioThemeHandler(
                videoPlayer = videoPlayer,
                updatePlayerSubtitleSettings = updatePlayerSubtitleSettings
            )
        )
    }

    /**
     * Call this after the player knows its tracks. The selection handler is given the profile
     * languages and the update callback so that a choice can be saved back.
     */
    fun setSubtitleAudioDialog(
        config: Config,
        videoPlayer: VideoView,
        updatePlayerLanguage: (playerLanguageDataModel: PlayerLanguageDataModel) -> Unit,
        playerLanguages: Player?,
        updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit
    ) {
        initSubtitleAudioDialog(
            config = config,
            subtitleList = videoPlayer.subtitleList,
            audioList = videoPlayer.audioList,
            selectItem = this.subtitleAudioSelectionHandler(
                videoPlayer = videoPlayer,
                updatePlayerProfile = updatePlayerLanguage,
                dataProfile = playerLanguages,
                config = config
            ),
            subSettingsClicked = this.subtitleAudioBackAction,
            videoPlayer = videoPlayer,
            dataProfile = playerLanguages,
            updatePlayerSubtitleSettings = updatePlayerSubtitleSettings
        )
    }

    fun showSubtitleAudioDialog() { subtitleAudioDialog?.show() }

    /**
     * With isDestroy set, the field is cleared, and showSubtitleAudioDialog does nothing until
     * setSubtitleAudioDialog runs again.
     */
    fun dismissSubtitleAudioDialog(isDestroy: Boolean) {
        subtitleAudioDialog?.dismiss()
        if (isDestroy) subtitleAudioDialog = null
    }

    /** Subtitle settings **/

    private fun initSubtitleSettingsDialog(
        config: Config,
        selectItem: (sizeIndex: Int, styleIndex: Int) -> Unit,
        backClicked: () -> Unit,
        dataProfile: Player?
    ) {
        // The profile's saved size and style indices become the dialog's defaults, with 0 when the
        // profile or a value is missing.
        subtitleSettingsDialog = SubtitleSettingsDialog(
            config = config,
            subtitleThemeList = ObjectProfileTheme.initPlayerTheme(config.activity),
            selectItem = selectItem,
            backCallback = backClicked,
            defaultTextSizeIndex = dataProfile?.subtitleSizeIndex ?: 0,
            defaultTextStyleIndex = dataProfile?.subtitleStyleIndex ?: 0
        )
    }

    private fun setSubtitleSettingsDialog(
        config: Config,
        videoPlayer: VideoView,
        dataProfile: Player?,
        updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit
    ) {
        initSubtitleSettingsDialog(
            config = config,
            selectItem = this.subtitleSettingsThemeHandler(
                videoPlayer = videoPlayer,
                updatePlayerSubtitleSettings = updatePlayerSubtitleSettings
            ),
            backClicked = this.subtitleSettingsBackAction,
            dataProfile = dataProfile
        )
    }

    fun showSubtitleSettingsDialog() { subtitleSettingsDialog?.show() }

    fun dismissSubtitleSettingsDialog() { subtitleSettingsDialog?.dismiss() }

    /** Settings Dialog **/

    private fun initSettingsDialog(
        config: Config,
        settingsList: List<VideoItem>,
        speedList: List<SpeedItem>,
        selectItem: (track: VideoItem, rendererType: RendererType) -> Unit,
        selectSpeedItem: (track: SpeedItem) -> Unit,
        videoResolution: String?,
        showUpdatePackageDialog: () -> Unit
    ) {
        settingsDialog = SettingsDialog(
            config = config,
            settingsList = settingsList,
            speedList = speedList,
            selectItem = selectItem,
            selectSpeedItem = selectSpeedItem,
            videoResolution = videoResolution,
            showUpdatePackageDialog = showUpdatePackageDialog
        )
    }

    /**
     * Builds the settings dialog only when the player has a video list. Otherwise settingsDialog
     * keeps its previous value. The quality entries come from qualityList as set in initPlayer,
     * while the handler gets the player's real tracks to choose from.
     */
    fun setSettingsDialog(
        config: Config,
        updateVideoQuality: (quality: Int) -> Unit,
        videoPlayer: VideoView,
        videoResolution: String?,
        showUpdatePackageDialog: () -> Unit
    ) {
        prepareVideoQualityList(config = config, videoPlayer = videoPlayer)?.let { resolutionList ->
            initSettingsDialog(
                config = config,
                settingsList = qualityList,
                speedList = speedList,
                selectItem = this.videoQualityHandler(
                    updateVideoQuality = updateVideoQuality,
                    resolutionList = resolutionList,
                    videoPlayer = videoPlayer
                ),
                selectSpeedItem = this.playbackSpeedHandler(videoPlayer = videoPlayer),
                videoResolution = videoResolution,
                showUpdatePackageDialog = showUpdatePackageDialog
            )
        }
    }

    fun showSettingsDialog() { settingsDialog?.show() }

    fun dismissSettingsDialog() { settingsDialog?.dismiss() }

    /** Error Dialog **/

    private fun initErrorDialog(
        config: Config,
        onDismiss: () -> Unit,
        onOkClick: () -> Unit
    ) {
        // Each call replaces the previous dialog. showErrorDialog does nothing while the field is
        // null.
        errorDialog = ErrorDialog(
            config = config,
            onDismiss = onDismiss,
            onAction = onOkClick
        )
    }

    fun showErrorDialog(context: Context) { errorDialog?.show(context) }

    private fun dismissErrorDialog() { errorDialog?.dismiss() }

    /** More Like This Dialog **/

    private fun initMoreLikeThisDialog(
        config: Config,
        contentList: List<MoreLikeThis>,
        selectItem: (item: MoreLikeThis) -> Unit
    ) {
        moreLikeThisDialog = MoreLikeThisDialog(
            config = config,
            contentList = contentList,
            selectItem = selectItem
        )
    }

    fun showMoreLikeThisDialog() { moreLikeThisDialog?.show() }

    fun dismissMoreLikeThisDialog() { moreLikeThisDialog?.dismiss() }

    /** Did You Sleep Dialog **/

    private fun initDidYouSleepDialog(
        config: Config,
        state: (state: DidYouSleepState) -> Unit
    ) {
        // Replaces any previous dialog, so the state handler always belongs to the latest player.
        didYouSleepDialog = DidYouSleepDialog(
            config = config,
            state = state
        )
    }

    /**
     * Throws when called before initPlayer, because didYouSleepDialog is lateinit.
     */
    fun showDidYouSleepDialog() = didYouSleepDialog.show()

    fun dismissDidYouSleepDialog() = didYouSleepDialog.dismiss()

    fun isReachedEnd(videoPlayer: VideoView): Boolean {
        // Turns the position from milliseconds into whole seconds, for example 125400 ms becomes
        // 125. A null position counts as 0.
        val currentSec = videoPlayer.contentPosition()?.div(1000) ?: 0L
        val nextEpisodeTime = videoPlayer.playable?.nextEpisodeTime
        // When the playable has a next-episode time, that time divided by 1000 is the end point.
        // Otherwise the duration is used without conversion. With neither, the end point is 0, so
        // every position counts as the end. Example: position 125 s and next-episode time 120000
        // ms give 125 >= 120, which returns true.
        val contentDuration = if (nextEpisodeTime != null) {
            (nextEpisodeTime / 1000)
        } else {
            videoPlayer.playable?.duration?.toLong() ?: 0L
        }
        return currentSec >= contentDuration
    }

    /**
     * Same rule as isReachedEnd, but the caller supplies the position in milliseconds instead of
     * reading it from the player.
     */
    fun isReachedEndTV(videoPlayer: VideoView, ms: Long): Boolean {
        val currentSec = ms / 1000
        val nextEpisodeTime = videoPlayer.playable?.nextEpisodeTime
        val contentDuration = if (nextEpisodeTime != null) {
            (nextEpisodeTime / 1000)
        } else {
            videoPlayer.playable?.duration?.toLong() ?: 0L
        }
        return currentSec >= contentDuration
    }

    /**
     * Reduces the player's video tracks to one SettingsItem per QualityType. Returns null when the
     * player has no video list. An empty list gives an empty result.
     */
    private fun prepareVideoQualityList(
        config: Config,
        videoPlayer: VideoView,
    ): List<SettingsItem>? {
        val resources = config.activity.resources
        val videoList = ArrayList<SettingsItem>()
        val map = HashMap<QualityType, SettingsItem>()
        return videoPlayer.videoList?.let {
            // Sorting first decides which track represents each quality type, because only the
            // first track met for a type is kept.
            it.sortedWith(prepareVideoQualityListSortedByDescending()).forEach { caption ->
                val quality = getQualityType(caption.quality ?: 0)
                val settingsItem = SettingsItem(
                    id = caption.id,
                    title = resources.getString(quality.title),
                    description = resources.getString(quality.description),
                    selected = caption.selected,
                    bitrate = caption.bitrate ?: 0,
                    qualityType = quality,
                    quality = caption.quality,
                    trackGroup = caption.trackGroup,
                    trackIndex = caption.trackIndex
                )
                // Duplicates are dropped. If two tracks map to the same QualityType, the one that
                // came earlier in the sorted order stays.
                if (!map.containsKey(quality)) {
                    map[quality] = settingsItem
                }
            }

            // HashMap iteration order is not defined, so the values are collected here and given a
            // fixed order by the final sort.
            for (i in map) {
                videoList.add(i.value)
            }

            videoList.sortedWith(prepareVideoQualityListSortedBy())
        }
    }

    /**
     * Returns true when a track with exactly the chosen resolution exists and has been handed to
     * the player, and false when none matches.
     */
    fun setVideoQuality(
        item: VideoItem,
        type: RendererType,
        updateVideoQuality: ((quality: Int) -> Unit)?,
        list: List<SettingsItem>,
        videoPlayer: VideoView,
    ): Boolean {
        val track = item.qualityType
        val selectedQuality = track.resolution
        updateVideoQuality?.invoke(selectedQuality)
        // The callback and the stored quality change before the track lookup, so they hold the new
        // value even when this returns false.
        quality = selectedQuality
        val trackSelected =
            list.firstOrNull { it.quality == selectedQuality }?.toCaptionItem() ?: return false
        videoPlayer.onTrackSelected(trackSelected, type)
        return true
    }

    /**
     * Combines the subscription's resolution with the profile's saved quality. A missing
     * entitlement means only the profile counts.
     */
    private fun findQuality(currentProfile: DataProfile): Int {
        val entitlementResolution = entitlementData?.subscription?.videoResolution
        val quality =
            if (entitlementResolution != null) {
                // An SD subscription gets BETTER when the profile asks for more than SD or has 0
                // saved. Any other value, including negatives, is kept as it is.
                if (entitlementResolution == StreamQuality.SD.title) {
                    if (currentProfile.videoQuality > StreamQuality.SD.resolution) {
                        QualityType.BETTER.resolution
                    } else if (currentProfile.videoQuality == 0) {
                        QualityType.BETTER.resolution
                    } else {
                        currentProfile.videoQuality
                    }
                } else {
                    // Any other subscription keeps the profile value when it is at least NA's
                    // resolution, and gets BEST otherwise.
                    if (currentProfile.videoQuality >= StreamQuality.NA.resolution) {
                        currentProfile.videoQuality
                    } else {
                        QualityType.BEST.resolution
                    }
                }
            } else {
                // Without an entitlement, a saved quality of 0 or less becomes BEST. Example: a
                // profile quality of 0 returns BEST's resolution.
                var profileVideoQuality = currentProfile.videoQuality
                if (profileVideoQuality <= 0) {
                    profileVideoQuality = QualityType.BEST.resolution
                }
                profileVideoQuality
            }
        return quality
    }
}
