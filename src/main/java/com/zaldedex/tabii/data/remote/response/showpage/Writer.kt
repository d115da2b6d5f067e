/*
 * Holds a writer's content type, numeric id and title, and inherits image data from
 * BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Writer(

    var contentType: String?,

    var id: Int?,

    var title: String?

) : BaseImageModel()
