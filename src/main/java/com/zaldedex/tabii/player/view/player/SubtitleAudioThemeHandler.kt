package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.ui.VideoView

/**
 * Handler for subtitle/audio theme changes.
 */
internal class SubtitleAudioThemeHandler(
    private val videoPlayer: VideoView,
    private val updatePlayerSubtitleSettings: (size: Int, style: Int) -> Unit
) : (Int, Int) -> Unit {
    /**
     * Applies the size and style to the player first, then passes the same values on to be
     * stored.
     */
    override fun invoke(size: Int, style: Int) {
        videoPlayer.initProfileSubtitleTheme(size, style)
        updatePlayerSubtitleSettings(size, style)
    }
}
