/*
 * Holds a genre's id, title and content type, each nullable, extending BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.genre

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Genre(
    val contentType: String?,
    val id: String?,
    val title: String?
) : BaseImageModel()
