/*
 * Holds one child entry's id, target id, title, content type and current flag, all nullable and
 * mutable, extending BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.genrepage

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Children(
    var contentType: String?,
    var current: Boolean?,
    var id: String?,
    var targetId: String?,
    var title: String?
) : BaseImageModel()
