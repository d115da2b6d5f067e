package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.ui.VideoView

/**
 * Handler for subtitle/audio theme changes.
 */
internal class SubtitleAudioThemeHandler(
    private val videoPlayer: VideoView,
    private val updatePlayerSubtitleSettings: (size: Int, background: Int) -> Unit
) : (Int, Int) -> Unit {
    /**
     * Applies the size and background to the player first, then passes the same values on to be
     * stored.
     */
    override fun invoke(size: Int, background: Int) {
        videoPlayer.initProfileSubtitleTheme(size, background)
        updatePlayerSubtitleSettings(size, background)
    }
}
