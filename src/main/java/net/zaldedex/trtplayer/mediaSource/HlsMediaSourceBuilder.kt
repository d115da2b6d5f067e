/*
 * Builds an HLS media source from a plain HTTP data source, sending any request headers from the
 * attributes. It sets no DRM, ads or bandwidth metering.
 */
package net.zaldedex.trtplayer.mediaSource

import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import net.zaldedex.trtplayer.playerImpl.PlayerLoadErrorHandlingPolicy

class HlsMediaSourceBuilder : MediaSourceBuilder() {
    
    override fun build(attributes: MediaItemData): MediaSource {
        // Null headers become an empty map, so requests go out with no extra headers.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(attributes.httpRequestHeaders ?: emptyMap())
        
        val mediaItemBuilder = MediaItem.Builder()
            .setUri(attributes.uri)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
        
        return HlsMediaSource.Factory(dataSourceFactory)
            .setLoadErrorHandlingPolicy(PlayerLoadErrorHandlingPolicy())
            .createMediaSource(mediaItemBuilder.build())
    }
}
