/*
 * Builds the analytics metadata bundle for one playback session from the current `Playable`, the
 * signed-in account and a correlation id. The single method fills five sections in turn: player,
 * video, view, viewer and custom data. Each section is attached to one `CustomerData`, which is
 * returned. Video title, stream type and content type are all derived from the playable's
 * `contentType` string. Account-derived fields stay null when `accountInfo` or its subscription is
 * missing.
 */
package com.zaldedex.tabii.player.analytics

import android.content.Context
import com.mux.stats.sdk.core.model.CustomData
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.core.model.CustomerViewerData
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.core.utils.getDeviceTypeForAds
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.showpage.DrmSchema
import com.zaldedex.tabii.player.R
import net.zaldedex.trtplayer.constant.DrmScheme
import net.zaldedex.trtplayer.playerImpl.Playable

object TrtMuxAnalytics {
    fun prepareMuxData(
        context: Context,
        playable: Playable,
        currentProfile: DataProfile,
        accountInfo: MeInfo?,
        correlationId: String?,
    ): CustomerData {
        val customerData = CustomerData()

        // CUSTOMER PLAYER DATA
        val customerPlayerData = CustomerPlayerData()
        customerPlayerData.apply {
            playerName = "ExoPlayer"
            // Taken from the wall clock when this method runs, so it marks when the bundle was
            // built.
            playerInitTime = System.currentTimeMillis()
            playerVersion = "1.3.0"
            // Null when there is no account info, so anonymous playback reports no viewer id.
            viewerUserId = accountInfo?.accountId
            // Sub-property comes from the device-type helper, so reports can be split by device
            // class.
            subPropertyId = context.getDeviceTypeForAds()
        }
        customerData.customerPlayerData = customerPlayerData
        // CUSTOMER VIDEO DATA
        val customerVideoData = CustomerVideoData()
        customerVideoData.videoId = playable.mediaId.toString()
        customerVideoData.videoSeries = playable.mainTitle

        // Logic for VideoTitle
        customerVideoData.videoTitle =
            when(playable.contentType)
            {
                "episode", "series" -> {
                    context.getString(
                        R.string.mux_video_series_text,
                        playable.mainTitle,
                        playable.seasonNumber,
                        playable.episodeNumber
                    )
                }
                "trailer" -> {
                    playable.title
                }
                else-> {
                    playable.mainTitle
                }
            }

        // A null duration leaves `videoDuration` null rather than zero.
        customerVideoData.videoDuration = playable.duration?.toLong()
        // Only "livestream" and "broadcast" count as live; anything else, including null or an
        // unknown type, is reported as VOD.
        customerVideoData.videoStreamType =
            if (playable.contentType == "livestream" || playable.contentType == "broadcast") "live" else "VOD"
        // Any type not listed, such as "series", "movie" or null, is reported as "episode".
        customerVideoData.videoContentType =
            when (playable.contentType) {
                "singleVideo" -> "singleVideo"
                "trailer" -> "trailer"
                "broadcast" -> "live"
                "livestream" -> "live"
                else -> {
                    "episode"
                }
            }
        customerVideoData.videoEncodingVariant = playable.codecType
        customerData.customerVideoData = customerVideoData
        // CUSTOMER VIEW DATA
        val customerViewData = CustomerViewData()
        // Only Widevine is reported as Widevine. ClearKey, null and any other scheme all map to
        // the clear schema string.
        customerViewData.viewDrmType = when (playable.drmScheme) {
            DrmScheme.WIDEVINE -> DrmSchema.WIDEVINE.schema
            DrmScheme.CLEARKEY -> DrmSchema.CLEAR.schema
            else -> DrmSchema.CLEAR.schema
        }
        // Null when no correlation id is supplied.
        customerViewData.viewSessionId = correlationId
        customerData.customerViewData = customerViewData
        // CUSTOMER VIEWER DATA
        val customerViewerData = CustomerViewerData()
        customerViewerData.muxViewerDeviceName = DeviceUtils.getDeviceName()
        customerData.customerViewerData = customerViewerData

        val customData = CustomData()
        customData.customData1 = playable.originalTitle
        // Comma-joined category ids with no spaces, e.g. ids 3 and 7 give "3,7". A null list gives
        // null and an empty list gives "".
        customData.customData2 = playable.categories?.joinToString(",") { it.id.toString() }
        // Subscription SKU and category are null when there is no account or no active
        // subscription.
        customData.customData3 = accountInfo?.meSubscription?.sku
        customData.customData4 = accountInfo?.meSubscription?.category
        customerData.customData = customData

        return customerData
    }
}
