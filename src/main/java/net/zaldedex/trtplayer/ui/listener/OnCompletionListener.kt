/*
 * Single completion callback with no arguments and no result.
 */
package net.zaldedex.trtplayer.ui.listener

interface OnCompletionListener {
    fun onCompletion()
}
