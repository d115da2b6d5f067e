/*
 * Builds a live-TV VideoView for an activity and wires it to the caller through lambdas.
 * initPlayer prepares Mux analytics data, creates the channel list and TV guide dialogs, assembles
 * a PlayerConfig, registers the player's listeners, saves the starting channel id and starts
 * playback. It then returns the view. The two dialogs live in fields of this singleton, so each
 * initPlayer call replaces them, and the public show and dismiss functions act on whichever were
 * built last. Playback events, button clicks and errors are either handled here or forwarded to
 * the caller's callbacks.
 */
package com.zaldedex.tabii.player.view.player

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.enums.UpgradeEventSource
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.utils.preferences
import com.zaldedex.tabii.data.utils.setLiveChannelId
import com.zaldedex.tabii.player.analytics.TrtMuxAnalytics
import com.zaldedex.tabii.player.util.ChannelListData
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.setPortrait
import com.zaldedex.tabii.player.view.dialog.channel.ChannelListDialog
import com.zaldedex.tabii.player.view.dialog.tvguide.TvGuideDialog
import net.zaldedex.trtplayer.datasource.DefaultDataSourceFactoryProvider
import net.zaldedex.trtplayer.listeners.InactivityListener
import net.zaldedex.trtplayer.listeners.OnPIPModeListener
import net.zaldedex.trtplayer.listeners.OnPlayerErrorListener
import net.zaldedex.trtplayer.listeners.OnSeekListener
import net.zaldedex.trtplayer.listeners.OnStateChangedListener
import net.zaldedex.trtplayer.listeners.PIPActionsListener
import net.zaldedex.trtplayer.listeners.PlayerButtonListener
import net.zaldedex.trtplayer.listeners.PlayerEndListener
import net.zaldedex.trtplayer.listeners.TrtPlayerListeners
import net.zaldedex.trtplayer.listeners.VideoControlsViewVisibilityListener
import net.zaldedex.trtplayer.mediaSource.MediaSourceProvider
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.playerImpl.playerconfig.LoadControlWithMemoryPercentage
import net.zaldedex.trtplayer.ui.VideoView
import net.zaldedex.trtplayer.ui.playerControl.CustomDrawable

object LiveVideoView {

    /**
     * Both fields stay null until initPlayer runs, so show and dismiss calls made before then do
     * nothing.
     */
    private var channelDialog: ChannelListDialog? = null
    private var tvGuideDialog: TvGuideDialog? = null

    /**
     * Returns a view that is already playing the starting channel. correlationId is invoked on
     * every prepareMuxData call, once for the initial data and again on each channel switch.
     */
    fun initPlayer(
        config: Config,
        currentProfile: DataProfile,
        accountInfo: MeInfo?,
        channelListData: ChannelListData,
        correlationId: () -> String,
        fetchEntitlement: (
            mediaId: String?,
            title: String,
        ) -> Unit,
        entitlementData: EntitlementData?,
        updateAnalyticsData: (Playable?, String, String) -> Unit,
        videoViewActions: (trigger: TrtAnalyticsParams, shouldMute: Boolean, currentQuality: Int, desiredQuality: Int) -> Unit,
        showUpdatePackageDialog: (String, String?, String?) -> Unit,
        onBackClicked: () -> Unit,
        updatePipControls: (shouldPlay: Boolean, isAdsPlaying: Boolean) -> Unit,
        onTvGuideItemClicked: (epgStartTime: Long, epgProgramTitle: String) -> Unit,
    ): VideoView {
        // Inside this block, this refers to config.activity, which is passed as the context to the
        // player, the config parts and the analytics data.
        return with(config.activity) {
            val videoPlayer = VideoView(this)
            val startingPlayable = config.mediaContent.getPlayable()
            val muxData = TrtMuxAnalytics.prepareMuxData(
                this.baseContext,
                startingPlayable,
                currentProfile,
                accountInfo,
                correlationId()
            )

            // On channel selection, entitlement is requested with a null id or title turned into
            // an empty string. Mux data is then rebuilt for the new channel and swapped on the
            // existing player before the dialog closes. This lambda does not call playLiveChannel
            // itself.
            initChannelList(config, channelListData) { selectedChannel ->
                fetchEntitlement(
                    selectedChannel.mediaId.orEmpty(),
                    selectedChannel.title.orEmpty()
                )
                val channelMuxData = TrtMuxAnalytics.prepareMuxData(
                    this.baseContext,
                    selectedChannel,
                    currentProfile,
                    accountInfo,
                    correlationId()
                )
                videoPlayer.muxVideoChange(channelMuxData.customerVideoData)
                dismissChannelDialog()
            }

            // A TV guide pick forwards its start time and programme title to the caller and then
            // closes the guide dialog.
            initTvGuideDialog(config) { epgStartTime, epgProgramTitle ->
                onTvGuideItemClicked(epgStartTime, epgProgramTitle)
                tvGuideDialog?.dismiss()
            }

            // The analytics collector uses the default clock.
            val clock: Clock = Clock.DEFAULT
            // A missing language or logo becomes an empty string, and shouldShowLogo becomes false
            // when it is null.
            val playerConfig = net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerConfig(
                this,
                DefaultAnalyticsCollector(clock),
                DefaultBandwidthMeter.Builder(this).build(),
                Handler(Looper.getMainLooper()),
                LoadControlWithMemoryPercentage.getLoadControl(250, this, 5),
                MediaSourceProvider(),
                DefaultMediaSourceFactory(this),
                DefaultDataSourceFactoryProvider(),

                muxData,
                config.mediaContent.isLiveUI,
                currentProfile.language.orEmpty(),
                false,
                config.corporateLogo.orEmpty(),
                config.shouldShowLogo ?: false
            )
            videoPlayer.apply {
                setSurfaceSecure(true)
                setPlayerConfig(playerConfig)
                setTitle(config.mediaContent.title)
                // English is requested as the preferred language for both subtitles and audio.
                setPreferredTextAndAudio("en")
                // Inactivity, metadata, controls visibility, completion and drawable callbacks
                // below are registered with empty or pass-through bodies.
                setInactivityListener(
                    object : InactivityListener {
                        override fun onInactivity(millis: Int) {
                        }
                    }
                )

                setOnStateChanged(
                    object : OnStateChangedListener {
                        override fun onState(
                            playWhenReady: Boolean,
                            playbackState: Int
                        ) {
                            // The play event is sent once per player, on the first READY state
                            // outside an ad; clearing firstStart stops later rebuffering from
                            // sending it again. If epgStartTime is set, the player also seeks to
                            // duration minus that start time. For example, a duration of 3,600,000
                            // and an epgStartTime of 600,000 give a DVRseekTo argument of
                            // 3,000,000.
                            if (playbackState == Player.STATE_READY && !isAdPlaying && firstStart) {
                                playable?.let { sendPlayEvent(this@apply, it, updateAnalyticsData) }
                                if (firstStart && epgStartTime != null) {
                                    player?.let {
                                        videoPlayer.DVRseekTo(
                                            it.duration - epgStartTime!!,
                                            epgProgramTitle
                                        )
                                    }
                                }
                                firstStart = false
                            }
                        }

                        // When an ad played first, the READY branch was skipped because
                        // isAdPlaying was true, so the play event is sent here instead. Whichever
                        // path runs first clears firstStart, which keeps the event from being sent
                        // twice.
                        override fun onAdFinished() {
                            if (firstStart) {
                                playable?.let { sendPlayEvent(videoPlayer, it, updateAnalyticsData) }
                                firstStart = false
                            }
                        }
                    }
                )

                setPipActionsListener(
                    object : PIPActionsListener {
                        // Playing and ad state are passed on so the caller can update its
                        // picture-in-picture controls.
                        override fun onPlayerStateChanged(isPlaying: Boolean, isAdPlaying: Boolean) {
                            updatePipControls(isPlaying, isAdPlaying)
                        }
                    }
                )

                setTrtPlayerListeners(object : TrtPlayerListeners {
                    override fun onMetadata(metadata: Metadata) {
                        super.onMetadata(metadata)
                    }
                })

                setVisibilityListener(
                    object : VideoControlsViewVisibilityListener {
                        override fun onControlsShown() {
                        }

                        override fun onControlsHidden() {
                        }
                    }
                )

                setPlayerButtonListener(
                    object : PlayerButtonListener {
                        // Required by the interface and left false.
                        override var shouldPlay = false
                        override fun onChannelListButtonClick(): Boolean {
                            // shouldMute is true only when a player exists and the device volume
                            // is zero. The two quality arguments are passed as 0.
                            val shouldMute: Boolean = videoPlayer.player != null && videoPlayer.player!!.deviceVolume == 0
                            videoViewActions(TrtAnalyticsParams.TRIGGER_EPISODE_LIST, shouldMute, 0, 0)
                            showChannelDialog()
                            return true
                        }

                        override fun onTvGuideButtonClick(): Boolean {
                            // The guide dialog is refreshed with the current title, episode list
                            // (null becomes empty) and seekable flag before deciding what to show.
                            tvGuideDialog?.let {
                                val name = videoPlayer.playable?.title.orEmpty()
                                val tvGuideEpList = videoPlayer.tvGuideEpisodeList.orEmpty()
                                val channelSeekable = videoPlayer.channelSeekable
                                it.updateTvGuideList(name, tvGuideEpList, channelSeekable)
                            }
                            // With no guide entries, the inline popup is shown instead of the
                            // dialog. Otherwise the popup is hidden and the dialog opens.
                            if (videoPlayer.tvGuideEpisodeList.isNullOrEmpty()) {
                                videoPlayer.setTvGuidePopupVisibility(true)
                            } else {
                                videoPlayer.setTvGuidePopupVisibility(false)
                                showTvGuideDialog()
                            }

                            return true
                        }

                        override fun onFastForwardClicked(): Boolean = false

                        // The screen returns to portrait before the caller's back handler runs.
                        override fun onBackButtonClick(): Boolean {
                            setPortrait(config, context)
                            onBackClicked()
                            return false
                        }

                        override fun onPlayPauseClicked(): Boolean {
                            // isPaused is read as it stands when the callback runs. Paused reports
                            // TRIGGER_PLAY and playing reports TRIGGER_PAUSE.
                            val shouldMute: Boolean = videoPlayer.player != null && videoPlayer.player!!.deviceVolume == 0
                            if (videoPlayer.isPaused) {
                                videoViewActions(TrtAnalyticsParams.TRIGGER_PLAY, shouldMute, 0, 0)
                            } else {
                                videoViewActions(TrtAnalyticsParams.TRIGGER_PAUSE, shouldMute, 0, 0)
                            }
                            return false
                        }

                        override fun onSettingsButtonClick(): Boolean = true
                    }
                )
                setPlayerEndListener(
                    object : PlayerEndListener {
                        override fun onComplete() {
                        }
                    }
                )

                setOnPlayerErrorListener(
                    object : OnPlayerErrorListener {
                        override fun onError(error: PlaybackException?): Boolean {
                            // A source error other than behind-live-window reloads the channel
                            // source. Behind-live-window, where playback has fallen out of the
                            // available live window, instead seeks to the default position, the
                            // live edge for a live stream, and prepares again. Any other error is
                            // left to VideoView.
                            if (error is ExoPlaybackException &&
                                error.type == ExoPlaybackException.TYPE_SOURCE &&
                                error.errorCode != PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW
                            ) {
                                videoPlayer.updateLiveChannelSource()
                            } else if (error?.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                                player?.seekToDefaultPosition()
                                player?.prepare()
                            }
                            return false
                        }
                    }
                )

                setPlayerDrawableUpdate(object : CustomDrawable {
                })
                setOnSeekListener(
                    object : OnSeekListener {
                        // A failed seek opens the upgrade dialog with the time-shift source. It
                        // uses the starting playable's id and title even after a channel switch.
                        override fun seekError(error: Boolean) {
                            if (error) {
                                showUpdatePackageDialog(
                                    UpgradeEventSource.TIME_SHIFT.source,
                                    startingPlayable.mediaId,
                                    startingPlayable.title
                                )
                            }
                        }
                    }
                )
                setOnPIPModeListener(
                    object : OnPIPModeListener {
                        // Entering picture-in-picture closes both dialogs; leaving it changes
                        // nothing.
                        override fun onPIPMode(isInPIPMode: Boolean) {
                            if (isInPIPMode) {
                                dismissChannelDialog()
                                dismissTvGuideDialog()
                            }
                        }
                    }
                )

                // The starting channel id is saved under a per-profile key built from SK plus
                // "-tabii-live-channel". Nothing is saved when mediaId is null, and channel
                // switches made in the dialog do not update it.
                startingPlayable.mediaId?.let {
                    val key = currentProfile.SK + "-tabii-live-channel"
                    videoPlayer.context?.preferences?.setLiveChannelId(key, it)
                }
                // Playback starts before the view is handed back to the caller.
                videoPlayer.playLiveChannel(startingPlayable)
            }
            videoPlayer
        }
    }

    /**
     * Uses the title of the first selected audio track and the first selected subtitle. It falls
     * back to "n/a" when a list is null, nothing is selected or the title is null.
     */
    private fun sendPlayEvent(
        videoPlayer: VideoView,
        playable: Playable,
        updateAnalyticsData: (Playable, String, String) -> Unit
    ) {
        val audioDubInfo = videoPlayer.audioList?.firstOrNull { it.selected }?.title ?: "n/a"
        val subtitleInfo =
            videoPlayer.subtitleList?.firstOrNull { it.selected }?.title ?: "n/a"
        // Titles may arrive as the literal text "null"
        updateAnalyticsData.invoke(
            playable,
            if (audioDubInfo == "null") "n/a" else audioDubInfo,
            if (subtitleInfo == "null") "n/a" else subtitleInfo
        )
    }

    /**
     * Takes the first entry of channelListData's content list and falls back to the config's list
     * when mediaContent or its list is null. get(0) needs the chosen list to be non-empty.
     */
    private fun initChannelList(
        config: Config,
        channelListData: ChannelListData,
        selectItem: (selectedChannel: Playable) -> Unit
    ) {
        val mediaContent = channelListData.mediaContent
        val channelList = mediaContent?.playableContentList?.get(0)
            ?: config.mediaContent.playableContentList.get(0)
        channelDialog = ChannelListDialog(config, channelList, selectItem)
    }

    /**
     * Called from the channel list button handler; it does nothing if no dialog has been built.
     */
    fun showChannelDialog() {
        channelDialog?.show()
    }

    /**
     * Used after a channel is selected and on entering picture-in-picture.
     */
    fun dismissChannelDialog() {
        channelDialog?.dismiss()
    }

    private fun initTvGuideDialog(
        config: Config,
        selectItem: (epgStartTime: Long, epgProgramTitle: String) -> Unit,
    ) {
        // The guide starts with an empty list and is filled by updateTvGuideList each time the
        // guide button is pressed.
        tvGuideDialog = TvGuideDialog(config, mutableListOf(), selectItem)
    }

    /**
     * Reached only from the guide button, and only when the episode list is not empty.
     */
    fun showTvGuideDialog() {
        tvGuideDialog?.show()
    }

    /**
     * Used when entering picture-in-picture; a guide item click dismisses the dialog directly
     * instead.
     */
    fun dismissTvGuideDialog() {
        tvGuideDialog?.dismiss()
    }
}
