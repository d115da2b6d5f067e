/*
 * Maps a settings row to the caption manager's CaptionItem, copying id, title, selection, quality,
 * bitrate and track fields; description and qualityType are not carried over.
 */
@file:JvmName("SettingsDialogKt")

package com.zaldedex.tabii.player.view.dialog.settings

import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager

fun SettingsItem.toCaptionItem(): ClosedCaptionManager.CaptionItem {
    return ClosedCaptionManager.CaptionItem(
        id,
        title,
        selected = selected,
        quality = quality,
        bitrate = bitrate,
        trackGroup = trackGroup,
        trackIndex = trackIndex
    )
}
