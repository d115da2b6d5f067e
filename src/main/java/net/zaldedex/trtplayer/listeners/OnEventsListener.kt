/*
 * Receives a player's grouped events; the empty default makes overriding optional.
 */
package net.zaldedex.trtplayer.listeners

import androidx.media3.common.Player

interface OnEventsListener {
    fun onEvents(player: Player, events: Player.Events) {}
}
