/*
 * All four next-episode callbacks default to returning false, so implementers override only those
 * handled.
 */
package net.zaldedex.trtplayer.listeners

interface OnNextEpisode {

    fun showNextEpisode(): Boolean {
        return false
    }

    fun nextEpisodeTimerUp(): Boolean {
        return false
    }

    fun nextEpisodeClicked(): Boolean {
        return false
    }

    fun nextEpisodeCancelled(): Boolean{
        return false
    }

}
