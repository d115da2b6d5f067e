package net.zaldedex.trtplayer.mediaSource

import android.net.Uri
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.MediaSource
import java.util.Locale
import net.zaldedex.trtplayer.constant.Constants
import net.zaldedex.trtplayer.ui.VideoView

/**
 * Picks the builder for an item. With an ads loader and a view to show the ads in, IMA ads are
 * inserted by the live or the VOD ad builder; otherwise the manifest's extension decides between
 * HLS, DASH (live or not), SmoothStreaming and a progressive file.
 */
class MediaSourceProvider {

    fun generate(attributes: MediaItemData, videoView: VideoView?, adsLoader: ImaAdsLoader?): MediaSource {
        val isLive = attributes.contentType == Constants.LIVESTREAM
        val builder = if (videoView != null && adsLoader != null) {
            if (isLive) LiveMediaSourceBuilder(videoView, adsLoader) else AdMediaSourceBuilder(videoView, adsLoader)
        } else {
            when (attributes.uri.extension) {
                ".m3u8" -> HlsMediaSourceBuilder()
                ".mpd" -> if (isLive) DashLiveMediaSourceBuilder() else DashMediaSourceBuilder()
                ".ism", ".isml" -> SsMediaSourceBuilder()
                else -> DefaultMediaSourceBuilder()
            }
        }
        return builder.build(attributes)
    }
}

/**
 * Returns the lowercased suffix including its dot. "/a/b.M3U8" gives ".m3u8", "/a.mpd/manifest"
 * gives ".mpd", and no path gives "".
 */
val Uri.extension: String
    get() {
        var fileExtension = lastPathSegment ?: return ""
        var fileExtensionDelimiter = fileExtension.lastIndexOf('.')
        if (fileExtensionDelimiter == -1 && pathSegments.size > 1) {
            // no dot in the last segment, look at the one before it
            fileExtension = pathSegments[pathSegments.size - 2]
            fileExtensionDelimiter = fileExtension.lastIndexOf('.')
        }
        if (fileExtensionDelimiter == -1) {
            // With no dot in either segment, the whole last segment becomes the extension, so
            // "/live/hls" gives ".hls".
            fileExtension = "." + lastPathSegment
            fileExtensionDelimiter = 0
        }
        return fileExtension.substring(fileExtensionDelimiter).lowercase(Locale.ROOT)
    }
