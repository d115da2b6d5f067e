/*
 * Retries playback on the given player each time the retry action is invoked.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.ui.VideoView

/**
 * Handler for retry button click.
 */
internal class RetryClickHandler(
    private val videoPlayer: VideoView
) : () -> Unit {
    override fun invoke() {
        videoPlayer.retry()
    }
}
