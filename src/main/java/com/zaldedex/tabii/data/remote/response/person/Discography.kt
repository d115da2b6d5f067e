/*
 * Describes one titled content entry in a person's discography, extending BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.person

import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.genre.Genre
import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Discography(
    val contentType: String,
    val id: String,
    val title: String,
    val badges: List<Badge>? = null,
    val genres: List<Genre>? = null
) : BaseImageModel()
