/*
 * Pairs a speed option with whether it is currently selected; selected is mutable.
 */
package com.zaldedex.tabii.player.view.dialog.settings

import com.zaldedex.tabii.player.view.dialog.settings.speed.SpeedType

data class SpeedItem(
    val speedItem : SpeedType,
    var selected : Boolean
)
