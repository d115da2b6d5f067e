/*
 * Single callback that takes an Exception and returns a Boolean result.
 */
package net.zaldedex.trtplayer.ui.listener

interface OnErrorListener {
    fun onError(e: Exception): Boolean
}
