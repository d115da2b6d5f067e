/*
 * Defines the five playback speeds offered. Each one pairs the multiplier given to playback with
 * the string resource used for its label in the list.
 */
package com.zaldedex.tabii.player.view.dialog.settings.speed

import com.zaldedex.tabii.player.R

enum class SpeedType(val speed: Float, val title: Int) {
    SPEED_0_5(speed = 0.5f, title = R.string.settings_item_speed_0_5),
    SPEED_0_75(speed = 0.75f, title = R.string.settings_item_speed_0_75),
    SPEED_1(speed = 1f, title = R.string.settings_item_speed_1),
    SPEED_1_25(speed = 1.25f, title = R.string.settings_item_speed_1_25),
    SPEED_1_5(speed = 1.5f, title = R.string.settings_item_speed_1_5),
}
