/*
 * Badge record with a required Int id, optional text fields and inherited images.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig.model.badge

import net.zaldedex.trtplayer.playerImpl.playerconfig.model.image.BaseImageModel

data class Badge (
    val bannerLocation: String?,
    val id: Int,
    val showLocation: String?,
    val title: String?,
    val type: String?
) : BaseImageModel()
