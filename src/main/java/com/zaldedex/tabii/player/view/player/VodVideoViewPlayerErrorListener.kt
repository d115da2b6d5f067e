/*
 * Logs each non-null playback error through Timber with its code and message, then shows the error
 * dialog unless the error is a timeout.
 */
package com.zaldedex.tabii.player.view.player

import androidx.media3.common.PlaybackException
import net.zaldedex.trtplayer.listeners.OnPlayerErrorListener
import net.zaldedex.trtplayer.ui.VideoView
import timber.log.Timber

class VodVideoViewPlayerErrorListener(private val videoView:VideoView):OnPlayerErrorListener {
    override fun onError(error: PlaybackException?): Boolean {
        error?.let { playbackException ->
            Timber.e("PlaybackException errorCode:${playbackException.errorCode} message:${playbackException.message}")
            // Timeouts are only logged and get no dialog, and a null error does nothing at all.
            if (playbackException.errorCode != PlaybackException.ERROR_CODE_TIMEOUT) {
                VodVideoView.showErrorDialog(videoView.context)
            }
        }
        // Returns false whether or not a dialog was shown.
        return false
    }
}
