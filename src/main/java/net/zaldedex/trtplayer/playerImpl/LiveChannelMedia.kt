/*
 * Mutable holder for live channel stream details; every field may be null.
 */
package net.zaldedex.trtplayer.playerImpl

data class LiveChannelMedia(
    @JvmField var url: String? = null,
    @JvmField var adServerType: String? = null,
    var priority: Int? = null
)
