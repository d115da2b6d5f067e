/*
 * Acts on the choice made in the sleep-check dialog. Going back closes the dialog and then runs
 * the back callback. Keeping watching resumes playback and then closes the dialog. No selection
 * does nothing.
 */
package com.zaldedex.tabii.player.view.player

import com.zaldedex.tabii.player.view.dialog.didyousleep.DidYouSleepState
import net.zaldedex.trtplayer.ui.VideoView

/**
 * Handler for "Did You Sleep?" dialog events.
 */
internal class DidYouSleepHandler(
    private val onBackClicked: () -> Unit,
    private val videoPlayer: VideoView
) : (DidYouSleepState) -> Unit {
    override fun invoke(state: DidYouSleepState) {
        when (state) {
            DidYouSleepState.GoBack -> {
                // The dialog is dismissed before onBackClicked runs, so it is already gone when
                // the back action starts.
                VodVideoView.dismissDidYouSleepDialog()
                onBackClicked()
            }
            DidYouSleepState.KeepWatching -> {
                videoPlayer.start()
                VodVideoView.dismissDidYouSleepDialog()
            }
            DidYouSleepState.NotSelected -> {
                // No action
            }
        }
    }
}
