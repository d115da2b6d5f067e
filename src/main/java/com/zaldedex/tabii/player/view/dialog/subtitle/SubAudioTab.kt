/*
 * Lists the subtitle, audio and subtitle-settings tabs, each pairing a list position with a
 * string-resource title.
 */
package com.zaldedex.tabii.player.view.dialog.subtitle

import com.zaldedex.tabii.player.R

enum class SubAudioTab(val position: Int, val title: Int) {
    SUBTITLE(0,R.string.title_subtitle),
    AUDIO(1,R.string.title_audio),
    SUBTITLE_SETTINGS(2,R.string.title_subsettings),
}
