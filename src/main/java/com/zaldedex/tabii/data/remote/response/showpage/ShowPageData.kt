/*
 * Holds the show page payload for one title and derives display values from it. Most fields are
 * mutable and nullable, and image fields come from BaseImageModel. The helper methods turn the
 * genre, cast and director lists into comma-joined text, title and id pairs, or plain titles.
 * isComingSoon compares the air date with the device clock.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.core.extention.dateToLong
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.genre.Genre
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel
import com.zaldedex.tabii.data.remote.response.parentalguidance.ParentalGuidance

data class ShowPageData(
    var ageRestriction: String?,
    var announcement: String?,
    var airDate: String?,
    val canWatchOffline: Boolean = false,
    var casts: List<Cast>?,
    var trailers: List<Trailer>?,
    var contentType: String?,
    var description: String?,
    var directors: List<Director>?,
    var favorite: Boolean?,
    var genres: List<Genre>?,
    var id: Int,
    var madeYear: Int?,
    var duration: Int?,
    var finished: Boolean?,
    var mainTrailer: MainTrailer?,
    var mainVerticalTrailer: MainVerticalTrailer?,
    var movie: Movie?,
    var parentalGuidance: List<ParentalGuidance>?,
    var path: String?,
    var seoDescription: String?,
    var seoTitle: String?,
    var seasons: Seasons?,
    var similar: List<Similar>?,
    var spot: String?,
    var tags: List<String>?,
    var title: String?,
    var originalTitle: String?,
    var writers: List<Writer>?,
    var categories: List<Category>?,
    var currentContent: Episode?,
    var offlineWatchValidityPeriod: Int?,
    var isIconSet: Boolean = false,
    var badges: List<Badge>? = null
) : BaseImageModel() {

    /**
     * A null airDate falls back to 0, so such a show never counts as coming soon.
     */
    val isComingSoon: Boolean
        get() = (airDate?.dateToLong() ?: 0L) > DeviceUtils.getSecond()

    /**
     * Gives null, not an empty string, when genres is null or empty; null titles are dropped, so
     * two genres give "Drama, Comedy".
     */
    fun genreTitles() = genres?.takeIf { it.isNotEmpty() }?.mapNotNull {
        it.title
    }?.joinToString(", ")

    /**
     * Null titles are kept as pairs, unlike genreTitleList; the result is an empty list when
     * genres is null.
     */
    fun genreTitlePairList(): List<Pair<String?, String?>> = arrayListOf<Pair<String?, String?>>().apply {
        genres?.onEach { genre ->
            add(genre.title to genre.id)
        }
    }

    fun castTitleList(): List<Pair<String?, String?>> = arrayListOf<Pair<String?, String?>>().apply {
        casts?.forEach { cast ->
            add(cast.title to cast.id)
        }
    }

    /**
     * The director id goes through toString to fit the String slot of the pair.
     */
    fun directorTitleList(): List<Pair<String?, String?>> = arrayListOf<Pair<String?, String?>>().apply {
        directors?.onEach { director ->
            add(director.title to director.id.toString())
        }
    }

    /**
     * Genres with a null title are skipped.
     */
    fun genreTitleList(): List<String> = arrayListOf<String>().apply {
        genres?.forEach { genre ->
            genre.title?.let(::add)
        }
    }
}
