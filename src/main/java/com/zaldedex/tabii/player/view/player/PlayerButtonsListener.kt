/*
 * Handles the player's control-bar callbacks. Analytics-only buttons pass a trigger, the mute
 * state, the current position and the content start time to videoViewActions. The play/pause, seek
 * and back handlers first save a continue-watching entry through addContinueWatching. Each save
 * writes the position divided by 1000 into the playable and passes the undivided position to the
 * callback. The episodes button pauses playback where needed and records whether to resume in
 * VodVideoView.shouldUpdatePlayState. It then opens the dialog with three action objects that
 * later read that flag.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.enums.UpgradeEventSource
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.setPortrait

import net.zaldedex.trtplayer.listeners.PlayerButtonListener
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

class PlayerButtonsListener(
    private val videoPlayer: VideoView,
    private val videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit,
    private val config: Config,
    private val hostView: VideoView,
    private val addContinueWatching: (Playable?, Int, Boolean?) -> Unit,
    private val showUpdatePackageDialog: (String, String?, String?) -> Unit,
    private val onBackClicked: () -> Unit
) : PlayerButtonListener {

    /**
     * Whether playback should resume after the episodes dialog; only onEpisodesButtonClick assigns
     * it, and it stays false until then.
     */
    override var shouldPlay: Boolean = false

    /**
     * Defers to the PlayerButtonListener default, as the TV guide, next-episode, cancel and rewind
     * handlers below also do.
     */
    override fun onChannelListButtonClick(): Boolean {
        return super.onChannelListButtonClick()
    }

    override fun onTvGuideButtonClick(): Boolean {
        return super.onTvGuideButtonClick()
    }

    /**
     * Returns true after opening the dialog, as the other handlers here that do not defer to a
     * default do, except play/pause, fast-forward and back, which return false.
     */
    override fun onSettingsButtonClick(): Boolean {
        VodVideoView.showSettingsDialog()
        return true
    }

    override fun onNextEpisodeClick(): Boolean {
        return super.onNextEpisodeClick()
    }

    override fun nextEpisodeCancelledClick(): Boolean {
        return super.nextEpisodeCancelledClick()
    }

    /**
     * Only reports the analytics trigger, as onBackwardEpisode does; unlike
     * onNextEpisodesButtonClick, it does not move the player itself.
     */
    override fun onForwardEpisode(): Boolean {
        // Muted means device volume is exactly 0; with no player the comparison is null == 0, so
        // muted is false.
        val muted = videoPlayer.player?.deviceVolume == 0
        videoViewActions.invoke(
            TrtAnalyticsParams.TRIGGER_FORWARD_EPISODE,
            muted,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.contentTimeStart
        )
        return true
    }

    override fun onBackwardEpisode(): Boolean {
        val muted = videoPlayer.player?.deviceVolume == 0
        videoViewActions.invoke(
            TrtAnalyticsParams.TRIGGER_BACKWARD_EPISODE,
            muted,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.contentTimeStart
        )
        return true
    }

    override fun onNextEpisodesButtonClick(): Boolean {
        val muted = videoPlayer.player?.deviceVolume == 0
        // The episode is switched before reporting, so the position and content start sent are
        // read after playForwardEpisode returns, while muted was read before.
        videoPlayer.playForwardEpisode()
        videoViewActions.invoke(
            TrtAnalyticsParams.TRIGGER_NEXT_EPISODE,
            muted,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.contentTimeStart
        )
        return true
    }

    override fun onEpisodesButtonClick(): Boolean {
        val muted = videoPlayer.player?.deviceVolume == 0
        videoViewActions.invoke(
            TrtAnalyticsParams.TRIGGER_EPISODE_LIST,
            muted,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.contentTimeStart
        )
        // Off TV, pause while the dialog is open and remember whether to resume afterwards
        if (!config.isDeviceTV)
            // apply returns isPlaying unchanged, so shouldPlay holds the state before any pause: a
            // playing player gives true and is paused, a paused one gives false with no call.
            shouldPlay = videoPlayer.isPlaying.apply {
                if (this)
                    videoPlayer.pause()
            }
        else
            shouldPlay = true

        // Set before showEpisodesDialog, so ResumeOrPauseAction and ContinueWatchingAction read
        // this value when the dialog invokes them.
        VodVideoView.shouldUpdatePlayState = shouldPlay

        // The dialog gets fresh action objects bound to videoPlayer: one switches the episode, one
        // saves progress and one restores the play state.
        VodVideoView.showEpisodesDialog(
            hostView.context,
            videoPlayer,
            config,
            EpisodeSelectedAction(videoPlayer),
            ContinueWatchingAction(videoPlayer, addContinueWatching),
            ResumeOrPauseAction(videoPlayer)
        )
        return true
    }

    override fun onSubtitleButtonClick(): Boolean {
        VodVideoView.showSubtitleAudioDialog()
        return true
    }

    /**
     * Sends the PREMIUM source with hostView's playable id and title, both null when hostView has
     * no playable.
     */
    override fun onPremiumIconClick(): Boolean {
        showUpdatePackageDialog.invoke(
            UpgradeEventSource.PREMIUM.source,
            hostView.playable?.mediaId,
            hostView.playable?.title
        )
        return true
    }

    override fun onPlayPauseClicked(): Boolean {
        // Saves progress before reporting, with the flag set to whether the player is playing at
        // the moment of the click.
        if (!VodVideoView.isReachedEnd(videoPlayer)) {
            videoPlayer.playable?.let { playable ->
                playable.currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
                addContinueWatching.invoke(
                    playable,
                    (VodVideoView.getCurrentPosition(videoPlayer)).toInt(),
                    videoPlayer.isPlaying
                )
            }
        }

        val muted = videoPlayer.player?.deviceVolume == 0

        // A paused player reports TRIGGER_PLAY and any other state reports TRIGGER_PAUSE, so the
        // trigger names the action the click starts.
        if (videoPlayer.isPaused) {
            videoViewActions.invoke(
                TrtAnalyticsParams.TRIGGER_PLAY,
                muted,
                VodVideoView.getCurrentPosition(videoPlayer),
                videoPlayer.contentTimeStart
            )
        } else {
            videoViewActions.invoke(
                TrtAnalyticsParams.TRIGGER_PAUSE,
                muted,
                VodVideoView.getCurrentPosition(videoPlayer),
                videoPlayer.contentTimeStart
            )
        }

        return false
    }

    override fun onRewindClicked(): Boolean {
        return super.onRewindClicked()
    }

    /**
     * Saves progress with a null flag, reading the position before the default handler is called.
     */
    override fun seekBackwardClicked(): Boolean {
        if (!VodVideoView.isReachedEnd(videoPlayer)) {
            videoPlayer.playable?.let { playable ->
                playable.currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
                addContinueWatching.invoke(
                    playable,
                    (VodVideoView.getCurrentPosition(videoPlayer)).toInt(),
                    null
                )
            }
        }
        return super.seekBackwardClicked()
    }

    /**
     * Uses the same save-then-defer order as seekBackwardClicked.
     */
    override fun onSeekForwardButtonClicked(): Boolean {
        if (!VodVideoView.isReachedEnd(videoPlayer)) {
            videoPlayer.playable?.let { playable ->
                playable.currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
                addContinueWatching.invoke(
                    playable,
                    (VodVideoView.getCurrentPosition(videoPlayer)).toInt(),
                    null
                )
            }
        }
        return super.onSeekForwardButtonClicked()
    }

    /**
     * Returns false without reporting or saving anything.
     */
    override fun onFastForwardClicked(): Boolean {
        return false
    }

    /**
     * Off TV, the player position is checked and saved. On TV, the end check uses ms and the
     * callback receives ms itself.
     */
    override fun onSeekEnded(ms: Long): Boolean {
        if (!config.isDeviceTV) {
            if (!VodVideoView.isReachedEnd(videoPlayer)) {
                videoPlayer.playable?.let { playable ->
                    playable.currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
                    addContinueWatching.invoke(
                        playable,
                        (VodVideoView.getCurrentPosition(videoPlayer)).toInt(),
                        null
                    )
                }
            }
        } else {
            // On TV the seek target is reported directly instead of the player position
            if (!VodVideoView.isReachedEndTV(videoPlayer, ms)) {
                videoPlayer.playable?.let { playable ->
                    playable.currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
                    addContinueWatching.invoke(
                        playable,
                        (ms).toInt(),
                        null
                    )
                }
            }
        }
        return super.onSeekEnded(ms)
    }

    /**
     * Saves without the end check, passing shouldCancelScope through unchanged as the flag.
     */
    override fun onUpdateContinueWatching(shouldCancelScope: Boolean?): Boolean {

        videoPlayer.playable?.let { playable ->
            playable.currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
            addContinueWatching.invoke(
                playable,
                (VodVideoView.getCurrentPosition(videoPlayer)).toInt(),
                shouldCancelScope
            )
        }
        return super.onUpdateContinueWatching(shouldCancelScope)
    }

    override fun onBackButtonClick(): Boolean {
        // A position of 0 skips the save, as does reaching the end; otherwise the flag passed is
        // true.
        if (VodVideoView.getCurrentPosition(videoPlayer) != 0) {
            if (!VodVideoView.isReachedEnd(videoPlayer)) {
                videoPlayer.playable?.let { playable ->
                    playable.currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
                    addContinueWatching.invoke(
                        playable,
                        (VodVideoView.getCurrentPosition(videoPlayer)).toInt(),
                        true
                    )
                }

            }
        }
        // Portrait is requested before onBackClicked runs, so the host's back handling comes after
        // the orientation call.
        setPortrait(config, hostView.context)
        onBackClicked.invoke()
        return false
    }
}
