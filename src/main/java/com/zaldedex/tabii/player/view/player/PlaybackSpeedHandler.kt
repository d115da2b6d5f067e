/*
 * Applies the chosen speed entry to the player by passing its nested speed value straight through,
 * with no checks.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.player.view.dialog.settings.SpeedItem

import net.zaldedex.trtplayer.ui.VideoView

/**
 * Handler for playback speed selection.
 */
internal class PlaybackSpeedHandler(
    private val videoPlayer: VideoView
) : (SpeedItem) -> Unit {
    override fun invoke(item: SpeedItem) {
        videoPlayer.setPlaybackSpeed(item.speedItem.speed)
    }
}
