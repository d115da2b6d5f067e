/*
 * On request, opens the more-like-this dialog unless picture-in-picture is active, and hides the
 * player controls.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.OnMoreLikeThis
import net.zaldedex.trtplayer.ui.VideoView

class VodVideoViewMoreLikeThisListener(private val videoPlayer:VideoView):OnMoreLikeThis {

    override var isVisible: Boolean = false

    override fun showMoreLikeThis(): Boolean {
        // In PIP this returns false, meaning nothing was shown, and isVisible keeps its previous
        // value.
        if (!VodVideoView.isInPIPMode) {
            isVisible = true
            VodVideoView.showMoreLikeThisDialog()
            videoPlayer.hideController()
            return true
        }
        return false
    }

}
