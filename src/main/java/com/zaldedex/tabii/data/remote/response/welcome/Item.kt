/*
 * Describes a single welcome item by title, description and image list.
 */
package com.zaldedex.tabii.data.remote.response.welcome

import com.zaldedex.tabii.data.remote.response.image.Image

data class Item(
    var description: String?,
    var images: List<Image>?,
    var title: String?,
)
