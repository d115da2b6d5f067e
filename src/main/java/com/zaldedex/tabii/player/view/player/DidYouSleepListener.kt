/*
 * On the did-you-sleep completion callback, pauses playback first, then has VodVideoView show its
 * dialog over the stopped video.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.PlayerDidYouSleepListener
import net.zaldedex.trtplayer.ui.VideoView

class DidYouSleepListener(private val videoPlayer: VideoView) : PlayerDidYouSleepListener {
    override fun onComplete() {
        videoPlayer.pause()
        VodVideoView.showDidYouSleepDialog()
    }
}
