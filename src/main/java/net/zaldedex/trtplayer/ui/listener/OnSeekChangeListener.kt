/*
 * Callback that receives a position in ms; the seek bar forwards progress it did not get from the
 * user through it.
 */
package net.zaldedex.trtplayer.ui.listener

interface OnSeekChangeListener {
    fun onSeekChange(ms: Long)
}
