/*
 * Implements the player listener interface without overriding any of its members.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.listeners.TrtPlayerListeners

class PlayerEventListener : TrtPlayerListeners
