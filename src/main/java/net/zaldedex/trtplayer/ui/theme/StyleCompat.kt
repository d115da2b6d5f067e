package net.zaldedex.trtplayer.ui.theme

/**
 * In getStyleList, textColor holds a color int while backgroundColor holds a color resource id.
 */
data class StyleCompat(
    var textColor: Int,
    var backgroundColor: Int,
    var title: String
)
