package net.zaldedex.trtplayer.ui.theme

/**
 * size comes from an integer resource; title is the label shown for it.
 */
data class TextSizeCompat(
    var size: Int,
    var title: String
)
