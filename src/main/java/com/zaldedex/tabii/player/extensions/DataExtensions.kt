/*
 * Extension helpers that turn player and API models into display names, analytics container names
 * and content paths. They also build DRM license and manifest URLs from a base URL, and find
 * episodes, trailers or playables by id. Badge and image models from the player library are copied
 * into the data-layer types here. Every `getContentName` variant that handles episodes or series
 * relies on `getSeasonEpisode` for its " S… E…" suffix. The show-page lookups feed
 * `findPriorityMedia` to choose the media to play.
 */
package com.zaldedex.tabii.player.extensions

import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.extensions.findPriorityMedia
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.Image
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.Media
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.remote.response.showpage.Trailer
import com.zaldedex.tabii.data.remote.response.showpage.Type
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent

/**
 * For episodes and series, e.g. main title "Show", season 2 and episode 5 give "Show S2 E5". A
 * null season number stringifies to "null", which `getSeasonEpisode` treats as absent, giving
 * "Show E5".
 */
fun PlayerMediaContent.getContentName(): String {
    return when (contentType) {
        ContentType.EPISODE.type, ContentType.SERIES.type -> {
            "${mainTitle}${getSeasonEpisode(seasonNumber.toString(), episodeNumber.toString())}"
        }

        else -> {
            mainTitle
        }
    }
}
/**
 * Always appends the season/episode suffix, whatever the episode's type. The caller supplies the
 * show title.
 */
fun Episode.getContentName(mainTitle: String): String {
    return "${mainTitle}${getSeasonEpisode(seasonNumber.toString(), episodeNumber.toString())}"
}
/**
 * Same rule as the player variant, but the prefix is the content's own `title`.
 */
fun Content.getContentName(): String {
    return when (contentType) {
        ContentType.EPISODE.type, ContentType.SERIES.type -> {
            "${title}${getSeasonEpisode(seasonNumber.toString(), episodeNumber.toString())}"
        }

        else -> {
            "$title"
        }
    }
}

fun Playable.getContentName(): String {
    return when (contentType) {
        ContentType.EPISODE.type, ContentType.SERIES.type -> {
            "${mainTitle}${getSeasonEpisode(seasonNumber.toString(), episodeNumber.toString())}"
        }

        else -> {
            // A null main title becomes an empty string instead of failing.
            mainTitle.orEmpty()
        }
    }
}

/**
 * Season and episode are passed through as they are, without calling `toString`.
 */
fun PlayerLaunchData.getContentName(): String {
    return when (contentType) {
        ContentType.EPISODE.type, ContentType.SERIES.type -> {
            "${title}${getSeasonEpisode(seasonNumber, episodeNumber)}"
        }

        else -> {
            title
        }
    }
}

/**
 * Unlike `getContentName`, the episode prefix is the show page's title, not the launch data's own
 * title. Non-episode types still use `title`.
 */
fun PlayerLaunchData.getShowContentName(): String {
    return when (contentType) {
        ContentType.EPISODE.type, ContentType.SERIES.type -> {
            "${showPageDetail?.data?.title}${getSeasonEpisode(seasonNumber, episodeNumber)}"
        }

        else -> {
            title
        }
    }
}

/**
 * A missing, empty or literal "null" value counts as absent; the "null" check covers callers that
 * pass `toString()` of a nullable number. Season 2 with episode 5 gives " S2 E5". Only episode 5
 * gives " E5". Neither gives a single space, so callers end up with a trailing space after the
 * title.
 */
fun getSeasonEpisode(seasonNumber: String?, episodeNumber: String?): String {
    var sb = StringBuilder()
    if (seasonNumber?.isNotEmpty() == true && seasonNumber != "null") {
        sb.append(" S$seasonNumber ")
    } else {
        sb.append(" ")
    }
    if (episodeNumber?.isNotEmpty() == true && episodeNumber != "null") {
        sb.append("E$episodeNumber")
    }
    return "$sb"
}

/**
 * Banner rows give "<banner row type>_<index>_<content title>". Genre rows give just the content
 * title. Every other row type uses the row's own title, so all items in that row share one name.
 */
fun Content.getContainerName(itemIndex: Int, rowItem: PageRowItem): String {
    return when (rowItem.rowType) {
        PageRowItemTypes.BANNER.rowType -> {
            "${PageRowItemTypes.BANNER.rowType}_$itemIndex${"_"}${title}"
        }

        PageRowItemTypes.GENRE.rowType -> {
            "${title}"
        }

        else -> "${rowItem.title}"
    }
}

/**
 * Path is "<contentType>/<id>", e.g. type "movie" and id 42 give "movie/42".
 */
fun Content.getContentPath(): String {
    return "${contentType}/${id}"
}

/**
 * Removes at most one trailing slash so the callers' fixed "/…" suffixes never produce a double
 * slash. The base URL must not be empty, since `last()` throws on an empty string.
 */
private fun basePathControl(baseUrl: String): String {
    var container = ""
    container = if(baseUrl.last().toString() == "/") {
        baseUrl.dropLast(1)
    } else {
        baseUrl
    }
    return container
}

/**
 * Only DASH media get a Widevine license URL built from the ticket and the media's resource id.
 * Any other media type gets an empty string.
 */
fun Media.getDrmLicenseUrl(baseUrl: String, ticket: String): String {
    val basePath = basePathControl(baseUrl)
    return if (type == Type.DASH) "${basePath}/drm/v1/wv?ticket=${ticket}&resource_id=${resourceId}" else ""
}

/**
 * The subtitle type is "m3u8" when the assembled URL contains ".m3u8" anywhere, and "vtt"
 * otherwise.
 */
fun Media.getManifestUrl(baseUrl: String): String {
    return "${basePathControl(baseUrl)}/pbr/v1/media${url}".run {
        "$this?subtitleType=${if (contains(".m3u8")) "m3u8" else "vtt"}"
    }
}
/**
 * Scans every season without stopping, so if an id repeats, the last match wins. The matching
 * episode object is modified in place: its season number is overwritten with the enclosing
 * season's number.
 */
fun ShowPageData.findEpisode(contentId: String): Episode? {
    var episode: Episode? = null
    seasons?.forEach { season ->
        season.episodes?.forEach {
            if (it.id == contentId) {
                episode = it.apply {
                    this?.seasonNumber = season.seasonNumber
                }
            }
        }
    }
    return episode
}
/**
 * Returns the first playable with a matching media id across all inner lists, exiting early
 * through the inline `forEach`. A null outer list or no match gives null.
 */
fun List<List<Playable>>?.getCurrentPlayable(contentId: String): Playable? {
    this?.forEach {
        it.forEach { playable ->
            if (playable.mediaId == contentId) {
                return playable
            }
        }
    }
    return null
}
/**
 * Like `findEpisode`, the scan does not stop early, so the last trailer with a matching id is
 * returned.
 */
fun ShowPageData.findTrailer(contentId: String): Trailer? {
    var trailer: Trailer? = null
    trailers?.forEach {
        if (it.id == contentId) {
            trailer = it
        }
    }
    return trailer
}

/**
 * A new, empty mutable map on every call, so callers can add entries without affecting one
 * another.
 */
fun getHeaders(): HashMap<String, String> = HashMap()

/**
 * The episode's media list goes through `findPriorityMedia` to pick one entry. If the id matches
 * no episode, a null list is passed.
 */
fun ShowPageData.getContentMediaType(contentId: String): Media? =
    findEpisode(contentId)?.media.findPriorityMedia()

fun ShowPageData.getMovieContentMediaType(): Media? =
    this.currentContent?.media.findPriorityMedia()


fun ShowPageData.getTrailerContentMediaType(contentId: String): Media? =
    findTrailer(contentId)?.media.findPriorityMedia()

/**
 * Constructor arguments are positional, so their order must match the data-layer `Badge`
 * constructor.
 */
fun net.zaldedex.trtplayer.playerImpl.playerconfig.model.badge.Badge.toDataBadge(): com.zaldedex.tabii.data.remote.response.badge.Badge {
    val dataBadge = com.zaldedex.tabii.data.remote.response.badge.Badge(
        bannerLocation,
        id,
        showLocation,
        title,
        type
    )
    // Null image entries are skipped, and a null image list gives an empty list rather than null.
    dataBadge.images = mutableListOf<com.zaldedex.tabii.data.remote.response.image.Image>().apply {
        images?.forEach {
            if (it != null) {
                add(it.toDataImage())
            }
        }
    }
    return dataBadge
}

fun net.zaldedex.trtplayer.playerImpl.playerconfig.model.image.Image.toDataImage(): com.zaldedex.tabii.data.remote.response.image.Image {
    return com.zaldedex.tabii.data.remote.response.image.Image(
        contentType, imageType,
        name, title, description, subDescription
    )
}


/**
 * One-to-one conversion that keeps the source order.
 */
fun List<net.zaldedex.trtplayer.playerImpl.playerconfig.model.badge.Badge>.toDataBadgeList(): List<com.zaldedex.tabii.data.remote.response.badge.Badge> {
    val dataBadgeList = mutableListOf<com.zaldedex.tabii.data.remote.response.badge.Badge>()
    forEach { badge ->
        dataBadgeList.add(badge.toDataBadge())
    }
    return dataBadgeList
}

/**
 * True for a null type and for movie, episode, series, single video and the literal "offline". Any
 * other type returns false.
 */
fun String?.isCWUpdateAvailable(): Boolean {
    return this == null || this == ContentType.MOVIE.type
            || this == ContentType.EPISODE.type || this == ContentType.SERIES.type
            || this == ContentType.SINGLEVIDEO.type || this == ContentType.SINGLEVIDEO.type || this == "offline"
}

/**
 * Same "<contentType>/<id>" shape as `Content.getContentPath`, so both produce the same path
 * format.
 */
fun TvGuideEpisode.getContentPath(): String {
    return "${contentType}/${id}"
}
