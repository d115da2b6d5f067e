/*
 * Single required no-argument callback, with no default body, for seek completion.
 */
package net.zaldedex.trtplayer.listeners

interface OnSeekCompleteListener {
    fun onSeekComplete()
}
