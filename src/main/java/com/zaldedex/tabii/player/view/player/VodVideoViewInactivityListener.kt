/*
 * Receives the player's inactivity callback and ignores the reported duration.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.InactivityListener

class VodVideoViewInactivityListener:InactivityListener {
    override fun onInactivity(duration: Int) {
    }
}
