/*
 * Progress-saving callback for the episodes dialog: unless VodVideoView reports the end reached,
 * it saves the current playable's position and passes the inverse of the shared
 * shouldUpdatePlayState flag.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

class ContinueWatchingAction(
    private val videoPlayer: VideoView,
    private val addContinueWatching: (Playable?, Int, Boolean?) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!VodVideoView.isReachedEnd(videoPlayer)) {
            videoPlayer.playable?.let { playable ->
                playable.currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
                addContinueWatching.invoke(
                    playable,
                    (VodVideoView.getCurrentPosition(videoPlayer)).toInt(),
                    !VodVideoView.shouldUpdatePlayState
                )
            }
        }
    }
}
