/*
 * Pairs a quality type with a mutable flag marking the current selection.
 */
package com.zaldedex.tabii.player.view.dialog.settings

data class VideoItem(
    val qualityType: QualityType,
    var selected: Boolean
)
