/*
 * Builds a DASH media source for live streams from a plain HTTP data source. DRM settings travel
 * only inside the media item, with no session manager supplied here.
 */
package net.zaldedex.trtplayer.mediaSource

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.source.MediaSource
import net.zaldedex.trtplayer.playerImpl.PlayerLoadErrorHandlingPolicy

class DashLiveMediaSourceBuilder : MediaSourceBuilder() {
    
    override fun build(attributes: MediaItemData): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(attributes.httpRequestHeaders ?: emptyMap())
        
        // Missing headers become an empty map here, so license requests go out without extra
        // headers instead of failing on null.
        val drmConfiguration = MediaItem.DrmConfiguration.Builder(
            attributes.drmScheme ?: C.WIDEVINE_UUID
        )
            .setLicenseUri(attributes.drmLicenseUri)
            .setMultiSession(attributes.setDrmMultiSession)
            .setPlayClearContentWithoutKey(true)
            .setLicenseRequestHeaders(attributes.httpRequestHeaders ?: emptyMap())
            .build()
        
        val mediaItemBuilder = MediaItem.Builder()
            .setUri(attributes.uri)
            .setDrmConfiguration(drmConfiguration)
            .setMimeType(MimeTypes.APPLICATION_MPD)
        
        // The MIME type set above marks the item as DASH, and failed loads follow the player's
        // shared error-handling policy.
        return DashMediaSource.Factory(dataSourceFactory)
            .setLoadErrorHandlingPolicy(PlayerLoadErrorHandlingPolicy())
            .createMediaSource(mediaItemBuilder.build())
    }
}
