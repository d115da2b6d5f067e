/*
 * Skip-intro listener. A skip click reports TRIGGER_SKIP_INTRO, the mute state, the position and
 * the content start to videoViewActions. All three callbacks return true, and the other two do
 * nothing else.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.core.enums.TrtAnalyticsParams

import net.zaldedex.trtplayer.listeners.OnSkipIntroListener
import net.zaldedex.trtplayer.ui.VideoView

class SkipIntroListener(
    private val videoPlayer: VideoView,
    private val videoViewActions: (TrtAnalyticsParams, Boolean, Int, Int) -> Unit
) : OnSkipIntroListener {

    override fun skipIntroClicked(): Boolean {
        // True only when device volume is exactly 0; a null player gives false.
        val muted = videoPlayer.player?.deviceVolume == 0
        videoViewActions.invoke(
            TrtAnalyticsParams.TRIGGER_SKIP_INTRO,
            muted,
            VodVideoView.getCurrentPosition(videoPlayer),
            videoPlayer.contentTimeStart
        )
        return true
    }

    override fun skipIntroEnd(): Boolean {
        return true
    }

    override fun skipIntroTimeCallBack(): Boolean {
        return true
    }
}
