/*
 * Optional Media3 metadata callbacks; both default to no-ops, so implementers override either
 * alone.
 */
package net.zaldedex.trtplayer.listeners

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata

interface MetadataListener {
    fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    fun onMetadata(metadata: Metadata) {}
}
