/*
 * Passed to the episodes dialog: starts playback when the shared shouldUpdatePlayState flag is
 * true, otherwise pauses.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.ui.VideoView

class ResumeOrPauseAction(private val videoPlayer: VideoView) : () -> Unit{
    override fun invoke() {
        if (VodVideoView.shouldUpdatePlayState)
            videoPlayer.start()
        else
            videoPlayer.pause()
    }
}
