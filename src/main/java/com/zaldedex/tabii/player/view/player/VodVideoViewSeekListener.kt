/*
 * Turns the video player's skip-backward and skip-forward callbacks into calls of the
 * videoViewActions function, each tagged with the matching TrtAnalyticsParams trigger. Every call
 * reads the mute state, current position and content time start from videoPlayer at that moment,
 * and nothing is kept between calls.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import net.zaldedex.trtplayer.listeners.OnSeekListener
import net.zaldedex.trtplayer.ui.VideoView

class VodVideoViewSeekListener(
    private val videoPlayer: VideoView,
    private val videoViewActions: (action: TrtAnalyticsParams,
                                   muted: Boolean,
                                   position: Int,
                                   duration: Int) -> Unit,
):OnSeekListener
{
    // seekTime is not reported. The action gets the position at the time of the callback.
    override fun seekBackward(seekTime: Long) {
        videoViewActions.invoke(
            TrtAnalyticsParams.TRIGGER_SKIP_BACKWARD,
            videoPlayer.player?.let {
                // Muted holds only when deviceVolume is exactly 0; with no player attached the
                // elvis gives false, so muted is never reported then.
                it.deviceVolume == 0
            } ?: false,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.getContentTimeStart()
        )
    }
    override fun seekForward(seekTime: Long) {
        videoViewActions.invoke(
            TrtAnalyticsParams.TRIGGER_SKIP_FORWARD,
            videoPlayer.player?.let {
                it.deviceVolume == 0
            } ?: false,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.getContentTimeStart()
        )
    }
}
