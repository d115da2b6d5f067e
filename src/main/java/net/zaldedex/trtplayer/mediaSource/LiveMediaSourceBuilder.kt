/*
 * Builds an HLS live media source with client-side ads. The media item carries the ad tag and a
 * default live configuration, and DefaultMediaSourceFactory inserts ads through the injected
 * loader and view. Media data uses the shared data source factory built from the attributes
 * unchanged.
 */
package net.zaldedex.trtplayer.mediaSource

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import net.zaldedex.trtplayer.playerImpl.PlayerLoadErrorHandlingPolicy
import net.zaldedex.trtplayer.ui.VideoView

class LiveMediaSourceBuilder(
    private val videoView: VideoView,
    private val adsLoader: ImaAdsLoader
) : MediaSourceBuilder() {
    
    override fun build(attributes: MediaItemData): MediaSource {
        val dataSourceFactory = buildDataSourceFactory(attributes)
        
        val adsConfiguration = MediaItem.AdsConfiguration.Builder(Uri.parse(attributes.adTag))
        // No live parameters are set, so target offset and playback speed limits stay at the
        // defaults.
        val liveConfiguration = MediaItem.LiveConfiguration.Builder()
        
        val mediaItem = MediaItem.Builder()
            .setUri(attributes.uri)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setAdsConfiguration(adsConfiguration.build())
            .setLiveConfiguration(liveConfiguration.build())
        
        // Both providers are lambdas that return the constructor-supplied loader and view on each
        // request.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setLocalAdInsertionComponents({ adsLoader }, { videoView })
            .setLoadErrorHandlingPolicy(PlayerLoadErrorHandlingPolicy())
        
        return mediaSourceFactory.createMediaSource(mediaItem.build())
    }
}
