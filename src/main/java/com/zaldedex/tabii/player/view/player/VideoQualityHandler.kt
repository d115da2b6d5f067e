/*
 * Passes the chosen quality item, the renderer type, the update callback, the item list and the
 * player to VodVideoView.setVideoQuality. The settings dialog is closed only when that call
 * returns true.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.player.view.dialog.settings.SettingsItem
import com.zaldedex.tabii.player.view.dialog.settings.VideoItem

import net.zaldedex.trtplayer.constant.RendererType
import net.zaldedex.trtplayer.ui.VideoView

/**
 * Handler for video quality selection.
 */
internal class VideoQualityHandler(
    private val updateVideoQuality: (Int) -> Unit,
    private val list: List<SettingsItem>,
    private val videoPlayer: VideoView
) : (VideoItem, RendererType) -> Unit {
    override fun invoke(item: VideoItem, type: RendererType) {
        val shouldDismiss = VodVideoView.setVideoQuality(item, type, updateVideoQuality, list, videoPlayer)
        if (shouldDismiss) {
            VodVideoView.dismissSettingsDialog()
        }
    }
}
