/*
 * Forwards each player play or ad state change to the PIP controls updater, isPlaying first and
 * isAdPlaying second.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.PIPActionsListener

class VodVideoViewPipActionsListener(private val updatePipControls:(Boolean,Boolean) -> Unit):PIPActionsListener {
    override fun onPlayerStateChanged(isPlaying: Boolean, isAdPlaying: Boolean) {
        updatePipControls.invoke(isPlaying,isAdPlaying)
    }
}
