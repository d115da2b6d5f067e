/*
 * Pairs a theme subtitle style with a mutable selected flag.
 */
package com.zaldedex.tabii.player.view.dialog.subtitlesettings

import net.zaldedex.trtplayer.ui.theme.StyleCompat

data class SubtitleStyleItem(val subtitleStyleItem: StyleCompat, var selected: Boolean)
