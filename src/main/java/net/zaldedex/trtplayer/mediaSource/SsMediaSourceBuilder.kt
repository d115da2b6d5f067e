/*
 * Builds a SmoothStreaming media source from the item data. The manifest is fetched with a data
 * source factory built without the user agent. Media chunks use a factory built from the full
 * attributes.
 */
package net.zaldedex.trtplayer.mediaSource

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource

class SsMediaSourceBuilder : MediaSourceBuilder(){
    override fun build(attributes: MediaItemData): MediaSource {
        val manifestDataSourceFactory = buildDataSourceFactory(attributes.copy(userAgent = null))
        val mediaDataSourceFactory = buildDataSourceFactory(attributes)

        val mediaItem = MediaItem.Builder()
            .setUri(attributes.uri)
            .build()
        val ssMediaSource = SsMediaSource.Factory(
            DefaultSsChunkSource.Factory(mediaDataSourceFactory), manifestDataSourceFactory
        )
        // The DRM provider is set only when one is supplied; otherwise the factory keeps its
        // default.
        attributes.drmSessionManagerProvider?.let {
            ssMediaSource.setDrmSessionManagerProvider(it)
        }
        return ssMediaSource.createMediaSource(mediaItem)
    }
}
