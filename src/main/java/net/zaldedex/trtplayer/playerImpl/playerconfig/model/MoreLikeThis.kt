/*
 * Record with mutable, nullable fields that also inherits an image list and type lookup.
 */
package net.zaldedex.trtplayer.playerImpl.playerconfig.model

import net.zaldedex.trtplayer.playerImpl.playerconfig.model.badge.Badge
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.image.BaseImageModel

/**
 * Generated equals and hashCode ignore the inherited images.
 */
data class MoreLikeThis(
    var badges: List<Badge>?,
    var id: String?,
    var madeYear: Int?,
    var title: String?
) : BaseImageModel()
