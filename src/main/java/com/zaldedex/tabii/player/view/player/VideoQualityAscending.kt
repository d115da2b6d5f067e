/*
 * Orders settings items by bitrate from lowest to highest, using compareValues in natural order.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.player.view.dialog.settings.SettingsItem

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class VideoQualityAscending<T> : Comparator<SettingsItem> {
    override fun compare(o1: SettingsItem, o2: SettingsItem): Int {
        return compareValues(o1.bitrate, o2.bitrate)
    }
}
