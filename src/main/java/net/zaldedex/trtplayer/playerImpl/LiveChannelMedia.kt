package net.zaldedex.trtplayer.playerImpl

/**
 * Every field is mutable and nullable, and defaults to null.
 */
data class LiveChannelMedia(
    var url: String? = null,
    var adServerType: String? = null,
    var priority: Int? = null
)
