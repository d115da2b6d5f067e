/*
 * Handles the next-episode countdown. When the timer expires it reports an automatic episode
 * change to analytics, and when the user cancels it stops the next episode from being shown by
 * default.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import net.zaldedex.trtplayer.listeners.OnNextEpisode
import net.zaldedex.trtplayer.ui.VideoView

class VodVideoViewNextEpisodeListener(
    private val videoView: VideoView,
    private val videoPlayer: VideoView,
    private val videoViewActions: (action: TrtAnalyticsParams,
                                   muted: Boolean,
                                   position: Int,
                                   duration: Int) -> Unit,
) :OnNextEpisode {
    override fun nextEpisodeTimerUp(): Boolean {
        videoViewActions.invoke(
            TrtAnalyticsParams.AUTOMATIC_EPISODE_CHANGE,
            videoPlayer.player?.let {
                // Muted means the device volume is exactly zero, and with no player yet it counts
                // as unmuted. The position comes from videoPlayer, and the duration argument is
                // filled from getContentTimeStart.
                it.deviceVolume == 0
            } ?: false,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.getContentTimeStart()
        )
        return true
    }

    /**
     * Both callbacks return true. Cancelling acts on videoView, while the timer reads from
     * videoPlayer.
     */
    override fun nextEpisodeCancelled(): Boolean {
        videoView.setShowNextEpisodeByDefault(false)
        return true
    }
}
