/*
 * Holds one item's mutable, nullable details, and genreTitles turns its genres into a single
 * comma-separated string of their titles.
 */
package com.zaldedex.tabii.data.remote.response.genrepage

import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.genre.Genre
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Data(
    var announcement: String?,
    var contentType: String?,
    var description: String?,
    var badges: List<Badge>?,
    var favorite: Boolean?,
    var genres: List<Genre>?,
    var id: String?,
    var madeYear: Int?,
    var spot: String?,
    var title: String?
) : BaseImageModel() {

    fun genreTitles(): String? {
        // Gives null, not an empty string, when genres is null or has no elements.
        if (genres.isNullOrEmpty()) return null

        val list: ArrayList<String> = ArrayList()
        genres?.forEach { genre ->
            val title = genre.title
            // Genres without a title are skipped, so titles A, null and B give "A, B".
            if (title != null) {
                list.add(title)
            }
        }
        // If every genre's title is null, the result is an empty string rather than null.
        return list.joinToString(", ")
    }
}
