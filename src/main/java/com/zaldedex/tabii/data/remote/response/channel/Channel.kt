/*
 * Remote channel model with nullable id, slug and title, each null by default, extending
 * BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.channel

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Channel(
    val id: String? = null,
    val slug: String? = null,
    val title: String? = null,

) : BaseImageModel()
