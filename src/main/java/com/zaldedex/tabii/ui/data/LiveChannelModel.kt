/*
 * Holds a channel id and image URL, both nullable, and extends BaseModel.
 */
package com.zaldedex.tabii.ui.data

data class LiveChannelModel(
    val id: Int?,
    val imageUrl: String?
) : BaseModel()
