/*
 * Holds one mutable player media content reference, null until something assigns it.
 */
package com.zaldedex.tabii.player.util

import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent

data class ChannelListData(
    var mediaContent: PlayerMediaContent? = null
)
