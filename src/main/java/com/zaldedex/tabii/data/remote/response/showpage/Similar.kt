/*
 * Holds one "similar content" entry from a show page response, with badges, genres, favorite flag,
 * id, year and title, and inherits image data from BaseImageModel. Every field is a nullable var,
 * so readers must allow for null in any of them.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.genre.Genre
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Similar(

    var contentType: String?,

    var description: String?,

    var badges: List<Badge>?,

    var favorite: Boolean?,

    var genres: List<Genre>?,

    var id: String?,

    var madeYear: Int?,

    var title: String?

) : BaseImageModel()
