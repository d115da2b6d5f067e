/*
 * Movie item with nullable content type, id, title and favorite flag, extending BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Movie(
    var contentType: String?,
    var favorite: Boolean?,
    var id: String?,
    var title: String?
) : BaseImageModel()
