/*
 * Single required callback that hands a VideoView together with its Playable.
 */
package net.zaldedex.trtplayer.listeners

import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

interface OnContentStateListener {
    fun onContentState(videoView: VideoView, playable: Playable)
}
