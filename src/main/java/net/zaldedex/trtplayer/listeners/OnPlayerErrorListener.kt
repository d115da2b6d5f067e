/*
 * Error callback whose error argument may be null; the default returns false.
 */
package net.zaldedex.trtplayer.listeners

import androidx.media3.common.PlaybackException

interface OnPlayerErrorListener {
    fun onError(error: PlaybackException?): Boolean {
        return false
    }
}
