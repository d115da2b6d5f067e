/*
 * Optional callback receiving new Media3 PlaybackParameters; the default does nothing.
 */
package net.zaldedex.trtplayer.listeners

import androidx.media3.common.PlaybackParameters

interface OnPlaybackParametersChanged {
    fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
}
