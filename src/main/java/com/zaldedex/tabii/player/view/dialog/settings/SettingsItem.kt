/*
 * Holds one settings row; quality, trackGroup and trackIndex may be null and default to null, and
 * toCaptionItem copies most fields into a caption item.
 */
package com.zaldedex.tabii.player.view.dialog.settings

import androidx.media3.common.Tracks

data class SettingsItem(
    val id: Int,
    val title: String,
    val description: String,
    val selected: Boolean,
    val bitrate: Int,
    val qualityType: QualityType,
    val quality: Int? = null,
    val trackGroup: Tracks.Group? = null,
    val trackIndex: Int? = null
)
