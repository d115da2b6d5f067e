/*
 * Maps the seek callbacks onto videoViewActions with the skip-backward or skip-forward trigger.
 * Each call reads the mute flag, position and content time start from videoPlayer when it fires,
 * so the listener holds no state of its own.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import net.zaldedex.trtplayer.listeners.OnSeekListener
import net.zaldedex.trtplayer.ui.VideoView

class VodVideoViewSeekTouchListener(
    private val videoPlayer: VideoView,
    private val videoViewActions: (action: TrtAnalyticsParams,
                                   muted: Boolean,
                                   position: Int,
                                   duration: Int) -> Unit,
):OnSeekListener
{
    // Sends the same payloads as VodVideoViewSeekListener.
    override fun seekBackward(seekTime: Long) {
        videoViewActions.invoke(
            TrtAnalyticsParams.TRIGGER_SKIP_BACKWARD,
            videoPlayer.player?.let {
                // A null player gives false; otherwise muted is true only when deviceVolume is 0.
                it.deviceVolume == 0
            } ?: false,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.getContentTimeStart()
        )
    }
    // seekTime is ignored here too, so a forward skip of any length yields the same fields.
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
