/*
 * Holds a badge's name and background image URL, and extends BaseModel.
 */
package com.zaldedex.tabii.ui.data

data class BadgeModel(
    val name: String,
    val backgroundURL: String
) : BaseModel()
