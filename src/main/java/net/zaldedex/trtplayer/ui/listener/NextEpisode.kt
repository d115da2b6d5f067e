/*
 * Four next-episode callbacks, each returning a Boolean that the implementer supplies.
 */
package net.zaldedex.trtplayer.ui.listener

interface NextEpisode {
    fun showNextEpisode(): Boolean
    fun nextEpisodeClicked(): Boolean
    fun nextEpisodeTimerUp(): Boolean
    fun nextEpisodeCancelled(): Boolean
}
