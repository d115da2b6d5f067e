/*
 * On playback completion, and only when a next playable exists and the signal is not yet marked
 * sent, sends the next-episode signal and then saves progress with the flag true.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.PlayerEndListener
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

class PlaybackEndListener(
    private val videoPlayer: VideoView,
    private val addContinueWatching: (Playable?, Int, Boolean?) -> Unit
) :
    PlayerEndListener {
    override fun onComplete() {
        if (videoPlayer.nextPlayable != null && !videoPlayer.isNextEpisodeSignalSend) {
            videoPlayer.sendNextEpisodeSignal()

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
}
