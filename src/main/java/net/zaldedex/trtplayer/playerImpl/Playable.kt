/*
 * Holds one playable item: its media and DRM source, titles and artwork, playback position,
 * skip-intro and next-episode times, ad settings, series placement and live-channel data.
 * Playable's constructor is private, so callers fill a Builder through chained setters and call
 * build(). build() passes each collected value straight into the constructor. The Builder's
 * defaults differ from Playable's: several text fields start as non-null strings. Some Playable
 * properties are var, so position, DRM licence, season/episode indices, seek flags and resource
 * data can still change after build.
 */
package net.zaldedex.trtplayer.playerImpl

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import androidx.media3.exoplayer.drm.DrmSessionManagerProvider

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.zaldedex.tabii.data.remote.response.subscription.ContentAdServerType

import java.util.UUID

import net.zaldedex.trtplayer.playerImpl.playerconfig.Category
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.badge.Badge

/**
 * Most fields are nullable. build() checks nothing, so any combination reaches players, including
 * a null uri or a DRM scheme with no licence URI. The var fields are shared mutable state for
 * whoever holds this instance; episodesList holds the Playable objects it was given, not copies.
 */
class Playable private constructor(
    var uri: Uri? = null,
    val drmScheme: UUID? = null,
    var drmLicenseUri: Uri? = null,
    val DrmMultiSession: Boolean = false,
    val userAgent : String? = null,
    val drmSessionManagerProvider: DrmSessionManagerProvider? = null,
    val mainTitle : String? = null,
    val title : String? = null,
    val originalTitle : String? = null,
    val description : String? = null,
    val duration : Int? = null,
    var finished : Boolean? = null,
    var currentPosition : Int? = null,
    val imageUrl : String? = null,
    val mediaId : String? = null,
    val metadata : String? = null,
    val showSkipIntroTime : Long? = null,
    val seekTime : Long? = null,
    val skipIntroDuration : Long? = null,
    val nextEpisodeTime : Long? = null,
    val rootContentType : String? = null,
    val contentType : String? = null,
    val codecType : String? = null,
    val showId : Int? = null,
    var seasonNumber : Int? = null,
    val episodeNumber : Int? = null,
    var seasonIndex : Int? = -1,
    var episodeIndex : Int? = -1,
    val episodesList : List<Playable>? = null,
    val parentalGuidance : String? = null,
    var liveChannelMediaList : List<LiveChannelMedia>? = null,
    var seekable : Boolean? = false,
    var entitlementSeekable : Boolean? = false,
    val adTag : String? = null,
    val showAd : Boolean? = null,
    val showSubDub : Boolean? = null,
    val imaSdkSettings: ImaSdkSettings? = null,
    val previewImage: Drawable? = null,
    val httpRequestHeaders: Map<String, String>? = null,
    val customPauseView: View? = null,
    val categories: List<Category>? = null,
    var contentAdServerType : ContentAdServerType? = null,
    var resourceId: String? = null,
    val badges: List<Badge>? = null,
    val slug: String? = null
) {
    // Every field is private and changes only through the setters below. Each setter uses apply
    // and returns this same Builder, so calls can be chained in any order, and a later call to the
    // same setter overwrites the earlier value. As a data class, its equals, hashCode and toString
    // are built from all constructor fields.
    data class Builder(
        private var uri: Uri? = null,
        private var drmScheme: UUID? = null,
        private var drmLicenseUri: Uri? = null,
        private var DrmMultiSession: Boolean = false,
        private var userAgent : String = "ANDROID:TRTPLAYER",
        private var drmSessionManagerProvider: DrmSessionManagerProvider? = null,

        private var mainTitle : String = "",

        private var title : String = "",
        private var originalTitle : String? = "",
        private var description : String = "",
        private var duration : Int? = null,
        private var finished : Boolean? = null,
        private var currentPosition : Int? = null,
        private var imageUrl : String = "null",
        private var mediaId : String = "null",
        private var metadata : String = "null",
        private var showSkipIntroTime : Long? = null,
        private var seekTime : Long? = null,
        private var skipIntroDuration : Long? = null,
        private var seekPercentage : Float? = null,
        private var nextEpisodeTime : Long? = null,
        private var liveChannelMediaList: List<LiveChannelMedia>? = null,
        private var seekable : Boolean? = false,
        private var entitlementSeekable : Boolean? = false,


        private var adTag : String? = null,
        private var showAd : Boolean? = null,
        private var showSubDub : Boolean? = null,
        private var imaSdkSettings: ImaSdkSettings? = null,

        private var rootContentType : String? = null,
        private var contentType : String? = null,
        private var codecType : String? = null,
        private var showId: Int? = null,
        private var seasonNumber: Int? = null,
        private var episodeNumber: Int? = null,
        private var seasonIndex: Int? = -1,
        private var episodeIndex: Int? = -1,
        private var episodesList : List<Playable>? = null,
        private var parentalGuidance : String? = null,
        private var previewImage : Drawable?  = null,

        private var httpRequestHeaders: Map<String, String>? = null,

        private  var customPauseView: View? = null,
        private var categories: List<Category>? = null,
        private var contentAdServerType: ContentAdServerType? = null,
        private var resourceId: String? = null,
        private var badges: List<Badge>? = null,
        private var slug :String? = null

        ) {

        // If this is never called, uri stays null and build() still succeeds.
        fun addUri(uri: Uri) = apply {
            this.uri = uri
        }
        // Accepts null, so a caller can clear a scheme set earlier.
        fun addDrmScheme(drmScheme: UUID?) = apply {
            this.drmScheme = drmScheme
        }
        fun withDrmLicenseUri(drmLicenseUri: Uri) = apply {
            this.drmLicenseUri = drmLicenseUri
        }
        // Sets both numbers together. Setting one alone is not possible through the Builder, so
        // both stay null or both come from the same call.
        fun addSeasonNumberEpisodeNumber(seasonNumber: Int, episodeNumber: Int) = apply {
            this.seasonNumber = seasonNumber
            this.episodeNumber = episodeNumber
        }

        // Both indices default to -1 rather than null. Code that checks for an unset index sees -1
        // unless an explicit null reaches Playable another way.
        fun addSeasonIndexEpisodeIndex(season: Int, episode :Int) = apply {
            this.seasonIndex = season
            this.episodeIndex = episode
        }
        fun setDrmMultiSession(drmMultiSession: Boolean) = apply {
            this.DrmMultiSession = drmMultiSession
        }
        // Replaces the default "ANDROID:TRTPLAYER". userAgent is non-null in the Builder, so a
        // built Playable always carries a user agent.
        fun addUserAgent(userAgent: String) = apply {
            this.userAgent = userAgent
        }
        fun setRootContentType(rootContentType: String) = apply {
            this.rootContentType = rootContentType
        }
        fun setContentType(contentType: String) = apply {
            this.contentType = contentType
        }
        // Unlike the neighbouring type setters, this one accepts null.
        fun setCodecType(codecType: String?) = apply {
            this.codecType = codecType
        }

        fun setShowId(showId: Int) = apply {
            this.showId = showId
        }

        // Passing null here clears any list set before.
        fun addLiveChannelMediaList(liveChannelMediaList: List<LiveChannelMedia>?) = apply {
            this.liveChannelMediaList = liveChannelMediaList
        }

        // Both seek flags default to false. Passing null through this setter or the next replaces
        // that false with null, so readers must handle three states.
        fun addSeekable(value: Boolean?) = apply {
            this.seekable = value
        }

        fun addEntitlementSeekable(value: Boolean?) = apply {
            this.entitlementSeekable = value
        }

        fun addAdTag(adTag: String) = apply {
            this.adTag = adTag
        }
        fun setShowAd(showAd: Boolean) = apply {
            this.showAd = showAd
        }
        fun setShowSubDub(showSubDub: Boolean) = apply {
            this.showSubDub = showSubDub
        }
        fun addImaSdkSettings(settings: ImaSdkSettings) = apply {
            this.imaSdkSettings = settings
        }

        fun addDrmSessionManager(drmSessionManagerProvider: DrmSessionManagerProvider) = apply {
            this.drmSessionManagerProvider = drmSessionManagerProvider
        }
        // mainTitle, title and description default to "", while originalTitle defaults to "" but
        // is nullable in Playable.
        fun addMainTitle(title: String) = apply {
            this.mainTitle = title
        }
        fun addTitle(title: String) = apply {
            this.title = title
        }
        fun addOriginalTitle(originalTitle: String) = apply {
            this.originalTitle = originalTitle
        }

        fun addDescription(description: String) = apply {
            this.description = description
        }
        fun addDuration(duration: Int) = apply {
            this.duration = duration
        }
        fun setFinished(finished: Boolean) = apply {
            this.finished = finished
        }
        fun addCurrentPosition(currentPosition: Int) = apply {
            this.currentPosition = currentPosition
        }
        // imageUrl, mediaId and metadata start as the four-letter text "null", not a null
        // reference. A Playable built without these setters therefore holds that non-empty string.
        fun addImageUrl(imageUrl: String) = apply {
            this.imageUrl = imageUrl
        }
        fun addMediaId(mediaId: String) = apply {
            this.mediaId = mediaId
        }
        fun addMetadata(metadata: String) = apply {
            this.metadata = metadata
        }
        fun addParentalGuidance(parentalGuidance: String) = apply {
            this.parentalGuidance = parentalGuidance
        }
        // The three skip-intro values are set only together here, so through the Builder they are
        // either all null or all supplied by one call.
        fun addSkipIntro(
            showSkipIntroTime : Long,
            seekTime : Long,
            skipIntroDuration : Long
        ) = apply {
            this.showSkipIntroTime = showSkipIntroTime
            this.seekTime = seekTime
            this.skipIntroDuration = skipIntroDuration
        }

        // Only sets nextEpisodeTime. Despite the different naming style, it returns the Builder
        // like the other setters.
        fun nextEpisodeShownTime(
            nextEpisodeTime : Long
        ) = apply {
            this.nextEpisodeTime = nextEpisodeTime
        }

        // The list is stored as given, so later changes to a mutable list passed here show up in
        // the built Playable.
        fun addEpisodes(list: List<Playable>) = apply {
            this.episodesList = list
        }

        fun addPreviewImage(image: Drawable) = apply {
            this.previewImage = image
        }

        fun addHttpRequestHeaders(httpRequestHeaders: Map<String, String>) = apply {
            this.httpRequestHeaders = httpRequestHeaders
        }

        // Only the view is stored; the timeout argument is not kept in any field.
        fun addCustomPauseView(view: View, timeout: Long) = apply {
            customPauseView = view
        }

        fun setCategories(categories: List<Category>) = apply {
            this.categories = categories
        }

        // Accepts null, which clears an ad server type set earlier.
        fun setContentAdServerType(contentAdServerType: ContentAdServerType?) = apply {
            this.contentAdServerType = contentAdServerType
        }

        fun setBadges(badges: List<Badge>?) = apply {
            this.badges = badges
        }

        fun addResourceId(resourceId: String?) = apply {
            this.resourceId = resourceId
        }

        fun setSlug(slug: String?) = apply {
            this.slug = slug
        }



        // Arguments are positional and must follow the constructor's parameter order exactly. Many
        // neighbours share a type, such as the String? titles, the Long? skip-intro times and the
        // Int? season and episode values. Swapping two of them would still compile but put values
        // in the wrong properties. Each call makes a new Playable from the Builder's current
        // values, so one Builder can produce several items.
        fun build() = Playable(
            uri,
            drmScheme,
            drmLicenseUri,
            DrmMultiSession,
            userAgent,
            drmSessionManagerProvider,
            mainTitle,
            title,
            originalTitle,
            description,
            duration,
            finished,
            currentPosition,
            imageUrl,
            mediaId,
            metadata,
            showSkipIntroTime,
            seekTime,
            skipIntroDuration,
            nextEpisodeTime,
            rootContentType,
            contentType,
            codecType,
            showId,
            seasonNumber,
            episodeNumber,
            seasonIndex,
            episodeIndex,
            episodesList,
            parentalGuidance,
            liveChannelMediaList,
            seekable,
            entitlementSeekable,
            adTag,
            showAd,
            showSubDub,
            imaSdkSettings,
            previewImage,
            httpRequestHeaders,
            customPauseView,
            categories,
            contentAdServerType,
            resourceId,
            badges,
            slug
        )
    }
}
