/*
 * Invoked with the episode picked in the episodes dialog: switches the player to that playable,
 * then tells VodVideoView about the click.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.ui.VideoView

class EpisodeSelectedAction(private val videoPlayer: VideoView) : (Playable) -> Unit{
    override fun invoke(content: Playable) {
        videoPlayer.switchPlayableFromEpisodeDialog(content)
        VodVideoView.onEpisodeClicked(videoPlayer)
    }
}
