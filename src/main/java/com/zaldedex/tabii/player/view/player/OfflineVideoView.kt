/*
 * Builds and wires a VideoView for downloaded content. initPlayer assembles a PlayerConfig marked
 * offline and starts playback from the source that matches the DRM type string. preparePlayer then
 * applies the profile's language and subtitle preferences and registers the listeners. Playback
 * events and button presses report the current position through the addContinueWatching callback,
 * and track or subtitle-style choices are sent back through updatePlayerLanguage and
 * updatePlayerSubtitleSettings. The two subtitle dialogs are held in fields of this singleton, are
 * rebuilt each time the player reaches STATE_READY, and open each other through their callbacks.
 */
package com.zaldedex.tabii.player.view.player

import android.os.Handler
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.zaldedex.tabii.core.enums.DrmType
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.Player
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.TRACK_CHANGE_TIME
import com.zaldedex.tabii.player.view.dialog.subtitle.SubtitleAudioDialog
import com.zaldedex.tabii.player.view.dialog.subtitlesettings.SubtitleSettingsDialog
import net.zaldedex.trtplayer.constant.RendererType
import net.zaldedex.trtplayer.datasource.DefaultDataSourceFactoryProvider
import net.zaldedex.trtplayer.listeners.OnPIPModeListener
import net.zaldedex.trtplayer.listeners.OnPlayerErrorListener
import net.zaldedex.trtplayer.listeners.OnStateChangedListener
import net.zaldedex.trtplayer.listeners.PlayerButtonListener
import net.zaldedex.trtplayer.listeners.PlayerEndListener
import net.zaldedex.trtplayer.mediaSource.MediaSourceProvider
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager.CaptionItem
import net.zaldedex.trtplayer.playerImpl.playerconfig.LoadControlWithMemoryPercentage
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerConfig
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.theme.ObjectProfileTheme

object OfflineVideoView {

    /**
     * Replaced by setSubtitleSettingsDialog on every ready state. Because it lives in the object,
     * it is shared by every VideoView that initPlayer creates.
     */
    private var subtitleSettingsDialog: SubtitleSettingsDialog? = null
    /**
     * Set from the profile in preparePlayer, defaulting to 0 when the profile has no value. No
     * other shown code changes it, so later choices in the settings dialog are not copied here.
     */
    var subtitleTVTextSizeIndex: Int = 0
    var subtitleTVTextStyleIndex: Int = 0

    /**
     * Set to null after a caption track is chosen, so showSubtitleAudioDialog does nothing until
     * the next STATE_READY rebuilds the dialog.
     */
    internal var subtitleAudioDialog: SubtitleAudioDialog? = null
    fun initPlayer(config: Config,
                   currentProfile: DataProfile,
                   videoType: String,
                   updatePlayerLanguage: (PlayerLanguageDataModel) -> Unit,
                   addContinueWatching: (Playable, Int, Boolean?) -> Unit,
                   updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit,
                   onBackClicked: () -> Unit): VideoView {

        val videoView = VideoView(config.activity)
        val analyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT)
        val bandwidthMeter = DefaultBandwidthMeter.Builder(config.activity).build()
        val handler = Handler(Looper.getMainLooper())
        val loadControl = LoadControlWithMemoryPercentage.getLoadControl(250, config.activity,5)
        val mediaSourceProvider = MediaSourceProvider()
        val defaultMediaSourceFactory = DefaultMediaSourceFactory(config.activity)
        val dataSourceFactoryProvider = DefaultDataSourceFactoryProvider()

        // The unnamed null argument is passed by position. The profile language falls back to an
        // empty string when it is null.
        val trtPlayerConfig = PlayerConfig(
            context = config.activity,
            analyticsCollector = analyticsCollector,
            bandwidthMeter = bandwidthMeter,
            handler = handler,
            loadControl = loadControl,
            mediaSourceProvider = mediaSourceProvider,
            mediaSourceFactory = defaultMediaSourceFactory,
            dataSourceFactoryProvider = dataSourceFactoryProvider,
            null,
            isLive = config.mediaContent.isLiveUI,
            language = currentProfile.language ?: "",
            isOffline = true
        )

        // The config must be set before playOffline is called, because playback is built from it.
        videoView.setPlayerConfig(trtPlayerConfig)

        val playable = config.mediaContent.getPlayable()

        // Clear HLS and DASH play the ready-made config.mediaSource, while Widevine DASH builds
        // its source from config.mediaSourceFactory and config.mediaItem. Any other videoType
        // matches no branch, so playOffline is never called, but preparePlayer still runs.
        when (videoType) {
            DrmType.HLS_CLEAR.value, DrmType.DASH_CLEAR.value -> {
                videoView.playOffline(playable, config.mediaSource)
            }
            DrmType.DASH_WIDEVINE.value -> {
                videoView.playOffline(playable, config.mediaSourceFactory, config.mediaItem)
            }
        }

        // Listeners are attached after playback has been requested. The view is returned even when
        // no branch above started playback.
        preparePlayer(videoView, config, currentProfile,playable, updatePlayerLanguage, addContinueWatching,updatePlayerSubtitleSettings, onBackClicked)

        return videoView
    }


    private fun preparePlayer(videoView: VideoView,
                          config: Config,
                          currentProfile: DataProfile,
                          playable: Playable,
                          updatePlayerLanguage: (PlayerLanguageDataModel) -> Unit,
                          addContinueWatching: (Playable, Int, Boolean?) -> Unit,
                          updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit,
                          onBackClicked: () -> Unit) {

        videoView.setParentalGuidance(config.mediaContent.parentalGuidanceTitle, config.mediaContent.parentalGuidanceSubtitle)

        // A null or empty dubbing language falls back to "tr". The subtitle language below only
        // replaces null with "", so an empty value stays empty.
        val preferredAudioLanguage =
            if (currentProfile.player?.dubbingLanguage.isNullOrEmpty()) "tr" else currentProfile.player?.dubbingLanguage

        videoView.setPreferredAudioLanguage(preferredAudioLanguage)

        val preferredTextLanguage = currentProfile.player?.subtitleLanguage ?: ""
        videoView.setPreferredTextLanguage(preferredTextLanguage)

        val subtitleSizeIndex = currentProfile.player?.subtitleSizeIndex ?: 0
        val subtitleStyleIndex = currentProfile.player?.subtitleStyleIndex ?: 0
        videoView.initProfileSubtitleTheme(subtitleSizeIndex, subtitleStyleIndex)

        // These copies keep the profile's starting indices reachable from outside the VideoView.
        subtitleTVTextSizeIndex = subtitleSizeIndex
        subtitleTVTextStyleIndex = subtitleStyleIndex

        videoView.setupSkipIntroForOffline(playable)

        // Both dialogs are rebuilt on every STATE_READY, including a return to ready after
        // buffering. This way they always hold the VideoView's current subtitleList and audioList,
        // and each rebuild replaces the previous instances.
        videoView.setOnStateChanged(object : OnStateChangedListener {
            override fun onState(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == ExoPlayer.STATE_READY) {
                    setSubtitleAudioDialog(config, videoView, updatePlayerLanguage, currentProfile.player, updatePlayerSubtitleSettings)
                    setSubtitleSettingsDialog(config, videoView, currentProfile.player, updatePlayerSubtitleSettings)
                }
            }

        })

        videoView.setPlayerEndListener(object : PlayerEndListener {
            override fun onComplete() {
                // The third argument to addContinueWatching is true here and on back, the
                // isPlaying value read at click time on play/pause, and null for seeks and
                // periodic updates.
                addContinueWatching(playable, VodVideoView.getCurrentPosition(videoView), true)
            }
        })

        videoView.setPlayerButtonListener(object : PlayerButtonListener {

            override var shouldPlay: Boolean = false

            // The position and isPlaying are read before this method returns, so they describe the
            // player as it was at the moment of the click.
            override fun onPlayPauseClicked(): Boolean {
                addContinueWatching(playable, VodVideoView.getCurrentPosition(videoView), videoView.isPlaying)
                return false
            }

            override fun seekBackwardClicked(): Boolean {
                addContinueWatching(playable, VodVideoView.getCurrentPosition(videoView), null)
                return super.seekBackwardClicked()
            }

            override fun onSeekForwardButtonClicked(): Boolean {
                addContinueWatching(playable, VodVideoView.getCurrentPosition(videoView), null)
                return super.onSeekForwardButtonClicked()
            }

            override fun onSeekEnded(desiredPosition: Long): Boolean {
                addContinueWatching(playable, VodVideoView.getCurrentPosition(videoView), null)
                return super.onSeekEnded(desiredPosition)
            }

            override fun onUpdateContinueWatching(shouldCancelScope: Boolean?): Boolean {
                addContinueWatching(playable, VodVideoView.getCurrentPosition(videoView), shouldCancelScope)
                return super.onUpdateContinueWatching(shouldCancelScope)
            }

            // This guard uses this object's getCurrentPosition. A content position of exactly 0
            // saves nothing, while any other position is saved before onBackClicked runs.
            override fun onBackButtonClick(): Boolean {
                if (getCurrentPosition(videoView) != 0) {
                    addContinueWatching(playable, VodVideoView.getCurrentPosition(videoView), true)
                }
                onBackClicked()
                return false
            }

            // The dialog opens only if a STATE_READY has already built it and no caption choice
            // has cleared it since.
            override fun onSubtitleButtonClick(): Boolean {
                showSubtitleAudioDialog()
                return true
            }
        })

        // Entering picture-in-picture closes only the subtitle/audio dialog. The settings dialog
        // is left as it is.
        videoView.setOnPIPModeListener(object : OnPIPModeListener {
            override fun onPIPMode(isInPIPMode: Boolean) {
                if (isInPIPMode) {
                    subtitleAudioDialog?.dismiss()
                }
            }
        })

        // Only ERROR_CODE_DECODING_FAILED is handled. The player is prepared again and sought to
        // its own current position (0 if the player is null), and play is called only if isPlaying
        // is still true. The method returns false in every case.
        videoView.setOnPlayerErrorListener(object : OnPlayerErrorListener {
            override fun onError(e: PlaybackException?): Boolean {
                if (e?.errorCode == PlaybackException.ERROR_CODE_DECODING_FAILED) {
                    videoView.player?.prepare()
                    videoView.player?.seekTo(videoView.player?.currentPosition ?: 0L)
                    if (videoView.player?.isPlaying == true)
                        videoView.player?.play()
                }
                return false
            }

        })

    }

    /**
     * toInt narrows the Long content position by keeping its low 32 bits.
     */
    fun getCurrentPosition(videoView: VideoView): Int = videoView.contentPosition().toInt()

    /**
     * player is the profile snapshot that preparePlayer captured. When a track is chosen, the
     * other language is taken from that snapshot, not from earlier picks in this session. For
     * example, if the profile has dubbing "tr" and the user picks audio "en" and then a subtitle,
     * the saved dubbingLanguage is "tr" again.
     */
    internal fun setSubtitleAudioDialog(config: Config, videoPlayer: VideoView, updatePlayerLanguage: (PlayerLanguageDataModel) -> Unit, player: Player?, updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit) {
        initSubtitleAudioDialog(config,
            videoPlayer.subtitleList,
            videoPlayer.audioList,
            { item, type ->
                videoPlayer.onTrackSelected(item, type)
                // The track type is matched by enum name here, but by enum value further down.
                if (type.name == "AUDIO") {

                    updatePlayerLanguage(
                        PlayerLanguageDataModel(dubbingLanguage = item.title, subtitleLanguage = player?.subtitleLanguage.orEmpty())
                    )

                    videoPlayer.setPreferredAudioLanguage(item.title)
                } else if (type.name == "CLOSED_CAPTION") {

                    // The localized "disable" entry is saved as an empty subtitle language. The
                    // raw title, including the "disable" text, is still passed to
                    // setPreferredTextLanguage below.
                    val subtitleTitle = if (item.title == config.activity.baseContext.getString(com.zaldedex.tabii.player.R.string.disable)) ""  else item.title

                    updatePlayerLanguage(
                        PlayerLanguageDataModel(dubbingLanguage = player?.dubbingLanguage.orEmpty(), subtitleLanguage = subtitleTitle)
                    )

                    videoPlayer.setPreferredTextLanguage(item.title)
                }
                // A caption choice destroys the dialog, while an audio choice only hides it, so
                // the audio dialog can be reopened without rebuilding.
                dismissSubtitleAudioDialog(type == RendererType.CLOSED_CAPTION)
                // After a caption change, playback is paused and then resumed on the main thread
                // after TRACK_CHANGE_TIME.
                if (type == RendererType.CLOSED_CAPTION) {
                    videoPlayer.pause()
                    Handler(Looper.getMainLooper()).postDelayed({ videoPlayer.start() }, TRACK_CHANGE_TIME)
                }
            },
            {
                dismissSubtitleAudioDialog(false)
                showSubtitleSettingsDialog()
            },
            videoPlayer,
            player,
            updatePlayerSubtitleSettings
        )
    }

    /**
     * subtitleAudioDialog initialize
     */
    private fun initSubtitleAudioDialog(
        config: Config,
        subtitleList: List<CaptionItem>,
        audioList: List<CaptionItem>,
        selectItem: (item: CaptionItem, type: RendererType) -> Unit,
        subSettingsClicked: () -> Unit,
        videoPlayer: VideoView,
        player: Player?,
        updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit
    ) {

        val playerTheme = ObjectProfileTheme.initPlayerTheme(config.activity)

        // The trailing lambda applies the chosen size and style to the view first, then persists
        // them.
        subtitleAudioDialog = SubtitleAudioDialog(config, subtitleList, audioList, selectItem, playerTheme, subSettingsClicked) { sizeIndex, styleIndex ->
            videoPlayer.initProfileSubtitleTheme(sizeIndex, styleIndex)
            updatePlayerSubtitleSettings(sizeIndex, styleIndex)
        }

    }

    /**
     * Selecting a setting applies it to the view and persists it. Going back hides the settings
     * dialog and reopens the subtitle/audio dialog.
     */
    internal fun setSubtitleSettingsDialog(config: Config, videoPlayer: VideoView, player: Player?, updatePlayerSubtitleSettings: (sizeIndex: Int, styleIndex: Int) -> Unit) {
        initSubtitleSettingsDialog(
            config,
            { sizeIndex, styleIndex ->
                videoPlayer.initProfileSubtitleTheme(sizeIndex, styleIndex)
                updatePlayerSubtitleSettings(sizeIndex, styleIndex)
            },
            {
                dismissSubtitleSettingsDialog()
                showSubtitleAudioDialog()
            },
            player
        )
    }

    /**
     * subtitleSettingsDialog initialize
     */
    private fun initSubtitleSettingsDialog(
        config: Config,
        selectItem: (sizeIndex: Int, styleIndex: Int) -> Unit,
        backClicked: () -> Unit,
        player: Player?
    ) {

        val objectTheme = ObjectProfileTheme.initPlayerTheme(config.activity)

        // The starting indices come from the profile snapshot, with null becoming 0. A dialog
        // rebuilt at the next ready state therefore shows the profile's values, not choices made
        // since.
        val subtitleSizeIndex = player?.subtitleSizeIndex ?: 0
        val subtitleStyleIndex = player?.subtitleStyleIndex ?: 0

        subtitleSettingsDialog = SubtitleSettingsDialog(config, objectTheme, selectItem, backClicked, subtitleSizeIndex, subtitleStyleIndex)

    }

    internal fun showSubtitleSettingsDialog() { subtitleSettingsDialog?.show() }

    internal fun dismissSubtitleSettingsDialog() { subtitleSettingsDialog?.dismiss() }

    /**
     * Does nothing while the dialog field is null.
     */
    fun showSubtitleAudioDialog() { subtitleAudioDialog?.show() }

    /**
     * When isDestroy is true, the reference is also dropped, leaving the field null until
     * setSubtitleAudioDialog runs again.
     */
    internal fun dismissSubtitleAudioDialog(isDestroy: Boolean) {
        subtitleAudioDialog?.dismiss()
        if (isDestroy) {
            subtitleAudioDialog = null
        }
    }

}
