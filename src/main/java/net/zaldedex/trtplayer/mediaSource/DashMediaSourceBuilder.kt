/*
 * Builds a DASH media source with DRM: media data goes through a bandwidth-metered data source
 * factory, and licenses go through a separate HTTP callback. Both the media item and the session
 * manager use the requested DRM scheme, falling back to Widevine when none is given. A new meter,
 * session manager and source are created on each call.
 */
package net.zaldedex.trtplayer.mediaSource

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import net.zaldedex.trtplayer.playerImpl.PlayerLoadErrorHandlingPolicy

class DashMediaSourceBuilder : MediaSourceBuilder() {
    
    override fun build(attributes: MediaItemData): MediaSource {
        // Keeping the estimate across network type changes avoids a reset whenever the device
        // switches connections.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(attributes.context)
            .setResetOnNetworkTypeChange(false).build()
        // Here the meter itself is passed as the transfer listener in a copy of the attributes, so
        // it measures media transfers.
        val dataSourceFactory = buildDataSourceFactory(
            attributes.copy(transferListener = bandwidthMeter)
        )
        
        val drmLicenseUrl = attributes.drmLicenseUri
        val drmConfiguration = MediaItem.DrmConfiguration.Builder(
            attributes.drmScheme ?: C.WIDEVINE_UUID
        )
            .setLicenseUri(drmLicenseUrl)
            .setMultiSession(attributes.setDrmMultiSession)
            .setPlayClearContentWithoutKey(true)
            .apply {
                attributes.httpRequestHeaders?.let { setLicenseRequestHeaders(it) }
            }
        
        val mediaItemBuilder = MediaItem.Builder()
            .setUri(attributes.uri)
            .setDrmConfiguration(drmConfiguration.build())
        
        // Marking the item as MPD tells consumers of the item that its URI is a DASH manifest.
        mediaItemBuilder.setMimeType(MimeTypes.APPLICATION_MPD)
        
        // License requests use their own HTTP data source with the attributes' headers,
        // independent of the metered factory used for media.
        val mediaDrmCallback =
            HttpMediaDrmCallback(drmLicenseUrl.toString(), DefaultHttpDataSource.Factory()
                .setDefaultRequestProperties(attributes.httpRequestHeaders ?: emptyMap()))
        
        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(
                attributes.drmScheme ?: C.WIDEVINE_UUID,
                FrameworkMediaDrm.DEFAULT_PROVIDER
            )
            .build(mediaDrmCallback)
        
        // The provider always returns the same session manager built above for this source.
        return DashMediaSource.Factory(dataSourceFactory)
            .setDrmSessionManagerProvider { drmSessionManager }
            .setLoadErrorHandlingPolicy(PlayerLoadErrorHandlingPolicy())
            .createMediaSource(mediaItemBuilder.build())
    }
}
