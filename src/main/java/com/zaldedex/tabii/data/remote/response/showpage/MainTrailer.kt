/*
 * Trailer record with nullable content type, id, title, season and episode numbers, extending
 * BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class MainTrailer(
    var contentType: String?,
    var episodeNumber: Int?,
    var id: String?,
    var seasonNumber: Int?,
    var title: String?
) : BaseImageModel()
