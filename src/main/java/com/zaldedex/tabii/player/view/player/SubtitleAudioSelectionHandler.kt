/*
 * Applies a chosen audio or caption track to the player, saves the language preference, closes the
 * track dialog and, for captions, briefly pauses playback. The saved model always carries the
 * other language over from the current profile. So picking audio leaves the saved subtitle
 * language unchanged, and picking a caption leaves the saved dubbing language unchanged.
 */
package com.zaldedex.tabii.player.view.player

import android.os.Handler
import android.os.Looper

import com.zaldedex.tabii.data.remote.response.profile.Player
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.TRACK_CHANGE_TIME

import net.zaldedex.trtplayer.constant.RendererType
import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager
import net.zaldedex.trtplayer.ui.VideoView

/**
 * Handler for subtitle/audio track selection.
 */
internal class SubtitleAudioSelectionHandler(
    private val videoPlayer: VideoView,
    private val updatePlayerLanguage: (PlayerLanguageDataModel) -> Unit,
    private val playerLanguages: Player?,
    private val config: Config
) : (ClosedCaptionManager.CaptionItem, RendererType) -> Unit {
    override fun invoke(selectedItem: ClosedCaptionManager.CaptionItem, route: RendererType) {
        videoPlayer.onTrackSelected(selectedItem, route)

        // Any renderer type other than these two still changes the track but saves no preference.
        when (route.name) {
            "AUDIO" -> {
                updatePlayerLanguage(
                    PlayerLanguageDataModel(
                        selectedItem.title,
                        playerLanguages?.subtitleLanguage.orEmpty()
                    )
                )
                videoPlayer.setPreferredAudioLanguage(selectedItem.title)
            }
            "CLOSED_CAPTION" -> {
                // The localized disable entry is saved as an empty subtitle language, while the
                // player still gets the raw title.
                val title = if (selectedItem.title == config.activity.baseContext.getString(R.string.disable)) {
                    ""
                } else {
                    selectedItem.title
                }
                updatePlayerLanguage(
                    PlayerLanguageDataModel(
                        playerLanguages?.dubbingLanguage.orEmpty(),
                        title
                    )
                )
                videoPlayer.setPreferredTextLanguage(selectedItem.title)
            }
        }
        // Passes true only for caption selections.
        VodVideoView.dismissSubtitleAudioDialog(route == RendererType.CLOSED_CAPTION)

        if (route == RendererType.CLOSED_CAPTION) {
            // For caption changes, playback restarts TRACK_CHANGE_TIME milliseconds later on the
            // main looper. This puts the restart on the main thread, whichever thread invoked this
            // handler.
            videoPlayer.pause()
            Handler(Looper.getMainLooper()).postDelayed({ videoPlayer.start() }, TRACK_CHANGE_TIME)
        }
    }
}
