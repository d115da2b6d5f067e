/*
 * Cast entry with four nullable, mutable fields; it also extends BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Cast(
    var characterName: String?,
    var contentType: String?,
    var id: String?,
    var title: String?,
) : BaseImageModel()
