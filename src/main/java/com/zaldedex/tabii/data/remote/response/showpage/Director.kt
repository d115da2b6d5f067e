/*
 * Director entry extending BaseImageModel, whose id is an Int, unlike Cast's String id.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Director (
    var contentType: String?,
    var id: Int?,
    var title: String?,
) : BaseImageModel()
