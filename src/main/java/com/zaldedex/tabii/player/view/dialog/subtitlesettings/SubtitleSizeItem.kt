/*
 * Pairs a theme text size with a mutable selected flag.
 */
package com.zaldedex.tabii.player.view.dialog.subtitlesettings

import net.zaldedex.trtplayer.ui.theme.TextSizeCompat

data class SubtitleSizeItem(val subtitleSizeItem: TextSizeCompat, var selected: Boolean)
