/*
 * Bundles the data for one playable item, including stream URL, DRM scheme and license URL,
 * request headers, position and duration, ad settings, titles and a two-level list of playable
 * entries; only the var properties can change after construction.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig

import com.zaldedex.tabii.data.remote.response.subscription.ContentAdServerType
import net.zaldedex.trtplayer.playerImpl.LiveChannelMedia
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.MoreLikeThis
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.VideoMarks
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.badge.Badge
import java.util.UUID

data class PlayerMediaContent(
    val isLiveUI: Boolean,
    val rootContentType: String,
    val contentType: String,
    val categories: List<Category>,
    var currentPosition: Int,
    val duration: Int,
    val finished: Boolean,
    val id: Int,
    val mainTitle: String,
    val title: String,
    val resourceId: String? = null,
    val originalTitle: String,
    val description: String?,
    val imageUrl: String?,
    val adsUrl: String?,
    val showAd: Boolean,
    var seekable: Boolean? = null,
    var entitlementSeekable: Boolean? = null,
    val showSubDub: Boolean,
    val parentalGuidanceTitle: String?,
    val parentalGuidanceSubtitle: String?,
    val videoMarks: VideoMarks?,
    val url: String,
    val drmScheme: UUID?,
    val drmLicenseUrl: String,
    val codecType: String? = "",
    val showId: Int,
    var liveChannelMediaList: List<LiveChannelMedia>? = null,
    val seasonNumber: Int,
    val episodeNumber: Int,
    @JvmField val seasonIndex: Int,
    @JvmField val episodeIndex: Int,
    @JvmField val playableContentList: List<List<Playable>>,
    val httpRequestHeaders: Map<String, String>?,
    val moreLikeThisList: List<MoreLikeThis>? = null,
    val contentAdServerType: ContentAdServerType? = null,
    val badges:List<Badge>? = null,
    val slug:String? = null,
)
