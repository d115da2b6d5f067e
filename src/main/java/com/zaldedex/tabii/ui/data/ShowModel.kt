/*
 * Describes one show item; it extends BaseModel and defaults its layout to horizontal.
 */
package com.zaldedex.tabii.ui.data

import com.zaldedex.tabii.ui.utils.enums.LayoutType

/**
 * Every field except layoutType may be null.
 */
data class ShowModel(
    val id:Int?,
    val description: String?,
    val duration:Double?,
    val mainImageUrl: String?,
    val title: String?,
    val userDuration:Double?,
    val badges:List<BadgeModel>?,
    val layoutType : LayoutType = LayoutType.HORIZONTAL
): BaseModel()
