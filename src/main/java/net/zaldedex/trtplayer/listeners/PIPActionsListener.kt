/*
 * Single required callback passing two flags, isPlaying and isAdPlaying, with no default.
 */
package net.zaldedex.trtplayer.listeners

interface PIPActionsListener {
    fun onPlayerStateChanged(isPlaying: Boolean,isAdPlaying : Boolean)
}
