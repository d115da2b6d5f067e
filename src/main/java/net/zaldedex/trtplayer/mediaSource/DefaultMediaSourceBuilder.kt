/*
 * Builds a progressive media source for single-file media, extracting streams with the default set
 * of container extractors. DRM is used only when the attributes supply a session manager provider.
 */
package net.zaldedex.trtplayer.mediaSource

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import net.zaldedex.trtplayer.playerImpl.PlayerLoadErrorHandlingPolicy

class DefaultMediaSourceBuilder : MediaSourceBuilder() {
    
    override fun build(attributes: MediaItemData): MediaSource {
        val dataSourceFactory = buildDataSourceFactory(attributes)
        
        val mediaItem = MediaItem.Builder()
            .setUri(attributes.uri)
            .build()
        
        val progressiveMediaSourceFactory = ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        )
            .apply {
                // Without a provider, the factory keeps its default DRM handling.
                attributes.drmSessionManagerProvider?.let { setDrmSessionManagerProvider(it) }
            }
            .setLoadErrorHandlingPolicy(PlayerLoadErrorHandlingPolicy())
        
        return progressiveMediaSourceFactory.createMediaSource(mediaItem)
    }
}
