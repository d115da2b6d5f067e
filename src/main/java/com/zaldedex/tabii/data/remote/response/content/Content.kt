/*
 * Holds one content item from a remote response; it is mostly nullable fields, and some are var so
 * they can change after parsing. Its helpers turn genres, media and start/end dates into display
 * values.
 */
package com.zaldedex.tabii.data.remote.response.content

import com.zaldedex.tabii.core.extention.toHoursAndMinutes
import com.zaldedex.tabii.data.extensions.findPriorityMedia
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.channel.Channel
import com.zaldedex.tabii.data.remote.response.genre.Genre
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel
import com.zaldedex.tabii.data.remote.response.parentalguidance.ParentalGuidance
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.showpage.Media

data class Content(
    var ageRestriction: String? = null,
    val announcement: String? = null,
    val contentType: String? = null,
    var currentPosition: Int? = null,
    val description: String? = null,
    var duration: Int? = null,
    var episodeNumber: Int? = null,

    val badges: List<Badge>? = null,
    val favorite: Boolean? = null,
    val genres: List<Genre>? = null,
    val id: String? = null,
    val madeYear: Int? = null,
    val parentalGuidance: List<ParentalGuidance>? = null,
    var seasonNumber: Int? = null,
    val spot: String? = null,
    val targetId: String? = null,
    val title: String? = null,
    val slug: String? = null,

    var position: Int = 0,
    val rowItem: PageRowItem? = null,
    val media: List<Media>? = null,

    val startDate: String? = null,
    val endDate: String? = null,

    val channel: Channel? = null,
): BaseImageModel() {

    /**
     * Returns null when genres is null or empty; otherwise it joins the non-null titles, so genres
     * that all lack titles give "".
     */
    fun genreTitles(): String? = genres.takeIf { it.isNullOrEmpty().not() }?.mapNotNull { it.title }?.joinToString(", ")
    fun taxonomy(): Array<String> {
        val list: MutableList<String> = mutableListOf()
        genres?.forEach { genre -> genre.title?.let { list.add(it) } }
        // Never returns an empty array: when no genre has a title, the result is a single
        // empty-string element.
        return list.ifEmpty { mutableListOf("") }.toTypedArray()
    }

    /**
     * Yields null when media is null or findPriorityMedia finds nothing; otherwise it reads the
     * chosen media's adServerType.
     */
    fun getAdServerType() =
        media?.findPriorityMedia()?.adServerType

    fun formatTime(): String {
        val startTime = startDate?.toHoursAndMinutes()
        val endTime = endDate?.toHoursAndMinutes()

        // A range is built only when both formatted times are non-empty; if either date is
        // missing, the result is "".
        return if(startTime.isNullOrEmpty().not() && endTime.isNullOrEmpty().not()) {
            "$startTime - $endTime"
        } else ""
    }
}
