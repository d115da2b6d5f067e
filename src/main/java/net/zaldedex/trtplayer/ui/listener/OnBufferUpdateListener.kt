/*
 * Single callback that receives the buffered amount as an integer percent.
 */
package net.zaldedex.trtplayer.ui.listener

interface OnBufferUpdateListener {
    fun onBufferingUpdate(percent: Int)
}
