/*
 * Holds one track's format together with the track group and the group array it came from.
 */
package net.zaldedex.trtplayer.offline

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray

data class DownloadTrack(
    val trackGroupArray: TrackGroupArray,
    val trackGroup: TrackGroup,
    val trackFormat: Format
)
