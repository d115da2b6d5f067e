/*
 * Maps each renderer category to its Media3 track type; closed captions use the text track type.
 */
package net.zaldedex.trtplayer.constant

import androidx.media3.common.C

enum class RendererType(val exoPlayerTrackType: Int) {
    AUDIO(C.TRACK_TYPE_AUDIO),
    VIDEO(C.TRACK_TYPE_VIDEO),
    CLOSED_CAPTION(C.TRACK_TYPE_TEXT),
    METADATA(C.TRACK_TYPE_METADATA)
}
