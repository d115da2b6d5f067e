/*
 * Holds a trailer's id, titles, episode and season numbers, current position and duration. Only
 * media has a default (null), so constructor calls may leave it out.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Trailer(

    var contentType: String?,
    var currentPosition: Int?,
    var duration: Int?,
    var episodeNumber: Int?,

    var id: String?,

    var seasonNumber: Int?,

    var media: List<Media>? = null,
    var title: String?,
    var originalTitle: String?
) : BaseImageModel()
