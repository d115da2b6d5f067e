/*
 * Describes a badge with placement and type kept as raw strings; only id is non-null, and it
 * extends BaseImageModel.
 */
package com.zaldedex.tabii.data.remote.response.badge

import com.zaldedex.tabii.data.remote.response.image.BaseImageModel

data class Badge(
    val bannerLocation: String?,
    val id: Int,
    val showLocation: String?,
    val title: String?,
    val type: String?,
) : BaseImageModel()
