/*
 * Has the same nullable fields as MainTrailer but is kept as a separate type, also extending
 * BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class MainVerticalTrailer(
    var contentType: String?,
    var episodeNumber: Int?,
    var id: String?,
    var seasonNumber: Int?,
    var title: String?
) : BaseImageModel()
