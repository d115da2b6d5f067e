/*
 * On movie completion, shows the more-like-this dialog when one exists, is hidden and PIP is off,
 * then records the end position for continue-watching.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.OnMoviesEndListener
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

class VodVideoViewMoviesEndListener(
    private val videoPlayer: VideoView,
    private val addContinueWatching:(Playable?,Int,Boolean)->Unit
) : OnMoviesEndListener {
    override fun onComplete() {
        VodVideoView.moreLikeThisDialog?.let {
            if (!it.isVisible() && !VodVideoView.isInPIPMode) {
                VodVideoView.showMoreLikeThisDialog()
            }
        }
        videoPlayer.playable?.apply {
            // The playable stores the position divided by 1000, so 95400 becomes 95. The callback
            // gets the undivided value with true as its flag, and a null playable skips both.
            currentPosition = (VodVideoView.getCurrentPosition(videoPlayer) / 1000).toInt()
            addContinueWatching.invoke(
                this,
                VodVideoView.getCurrentPosition(videoPlayer),
                true
            )
        }
    }
}
