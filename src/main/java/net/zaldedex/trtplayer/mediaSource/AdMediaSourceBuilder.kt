/*
 * Builds a media source for content with client-side ads and DRM: the attributes become one media
 * item that carries both a DRM configuration and an ad tag. A DRM session manager that fetches
 * licenses over HTTP is built alongside it. The item is handed to DefaultMediaSourceFactory, which
 * uses the injected ads loader and view to insert ads around the content. Each build call creates
 * a new bandwidth meter, data source factory and session manager; only the ads loader and view are
 * shared across calls.
 */
package net.zaldedex.trtplayer.mediaSource

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import net.zaldedex.trtplayer.playerImpl.PlayerLoadErrorHandlingPolicy
import net.zaldedex.trtplayer.ui.VideoView

class AdMediaSourceBuilder(
    private val videoView: VideoView,
    private val adsLoader: ImaAdsLoader
) : MediaSourceBuilder() {
    
    override fun build(attributes: MediaItemData): MediaSource {
        val adsLoader: ImaAdsLoader
        // The bandwidth estimate is kept when the network type changes, so switching between
        // connections does not restart estimation from scratch.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(attributes.context)
            .setResetOnNetworkTypeChange(false).build()
        // Only a copy of the attributes carries the meter's transfer listener, so the caller's
        // object keeps its original listener.
        val dataSourceFactory = buildDataSourceFactory(
            attributes.copy(transferListener = bandwidthMeter.transferListener)
        )
        val drmLicenseUrl = attributes.drmLicenseUri
        val buildDrmConfiguration =
            MediaItem.DrmConfiguration.Builder(attributes.drmScheme ?: C.WIDEVINE_UUID)
                .setLicenseUri(drmLicenseUrl)
                .setMultiSession(attributes.setDrmMultiSession)
                .setPlayClearContentWithoutKey(true)
                .apply {
                    // License headers are set only when request headers exist; otherwise the
                    // builder keeps its defaults.
                    attributes.httpRequestHeaders?.let { setLicenseRequestHeaders(it) }
                }
        val adsConfiguration = MediaItem.AdsConfiguration.Builder(Uri.parse(attributes.adTag))
        val mediaItem = MediaItem.Builder()
            .setUri(attributes.uri)
            .setDrmConfiguration(buildDrmConfiguration.build())
            .setAdsConfiguration(adsConfiguration.build())
        // License requests send the same HTTP headers as media requests, or none when the
        // attributes have no headers.
        val licenseDataSourceFactory = DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(attributes.httpRequestHeaders ?: emptyMap())
        val mediaDrmCallback =
            HttpMediaDrmCallback(drmLicenseUrl.toString(), licenseDataSourceFactory)
        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(
                attributes.drmScheme ?: C.WIDEVINE_UUID,
                FrameworkMediaDrm.DEFAULT_PROVIDER
            )
            .build(mediaDrmCallback)
        // The local shadows the field so that the provider lambda below returns the shared loader
        // given to the constructor.
        adsLoader = this.adsLoader
        // DefaultMediaSourceFactory picks the container type from the URI and wraps the result so
        // the ads loader can insert ads from the ad tag.
        return DefaultMediaSourceFactory(dataSourceFactory)
            .setDrmSessionManagerProvider { drmSessionManager }
            .setLocalAdInsertionComponents({ adsLoader }, videoView)
            .setLoadErrorHandlingPolicy(PlayerLoadErrorHandlingPolicy())
            .createMediaSource(mediaItem.build())
    }
}
