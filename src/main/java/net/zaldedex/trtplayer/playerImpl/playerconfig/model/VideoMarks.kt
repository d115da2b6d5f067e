/*
 * Immutable holder for three optional Long time marks; any may be null.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig.model

data class VideoMarks(
    val nextStartTime: Long?,
    val skipEndTime: Long?,
    val skipStartTime: Long?
)
