/*
 * Lists the settings dialog tabs, each with its tab index and title string resource.
 */
package com.zaldedex.tabii.player.view.dialog.settings

import androidx.annotation.StringRes
import com.zaldedex.tabii.player.R

enum class SettingTab(val position: Int, @StringRes val title: Int) {
    SPEED(0, R.string.speed_settings),
    QUALITY(1, R.string.title_settings)
}
