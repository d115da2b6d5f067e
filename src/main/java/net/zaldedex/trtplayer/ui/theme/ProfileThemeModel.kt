package net.zaldedex.trtplayer.ui.theme

/**
 * Both fields are var, so a stored model can be changed in place; equality compares size and
 * style.
 */
data class ProfileThemeModel(
    var textSize: TextSizeCompat,
    var style: StyleCompat
)
