/*
 * Handles taps on the backward screen area that is shown while the controls are hidden. Counted
 * taps show seekBackwardOuterTimer with the tap count times ten. onSeek moves back by millis
 * through seekWithoutLoading, hides the controls and hides the timer. Unlike the button detectors,
 * it never touches isUserInteracting. A touch with no counted taps asks the video view to show the
 * controls.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.content.Context
import android.view.View
import com.zaldedex.tabii.player.R
import unnamed.SeekButtonsGestureDetector

class OuterBackwardSeekGestureDetector(
    private val controls: MobileVODControls,
    context: Context
) : SeekButtonsGestureDetector(context) {
    override fun onSeek(millis: Int) {
        // For example, position 90000 with millis 30000 targets 60000.
        val position = (controls.videoView?.currentPosition() ?: 0L) - millis

        controls.videoView?.seekWithoutLoading(position)
        controls.hide()
        controls.seekBackwardOuterTimer?.visibility = View.INVISIBLE
    }

    override fun onSingleTouch(numberOfTaps: Int) {
        if (numberOfTaps > 0) {
            controls.seekBackwardOuterTimer?.visibility = View.VISIBLE
            controls.seekBackwardOuterTimer?.text = controls.resources.getString(R.string.backward_seek_count, numberOfTaps * 10)
        } else {
            controls.videoView?.showControls()
        }
    }

    override fun onDoubleTouch(numberOfTaps: Int) {
        controls.seekBackwardOuterTimer?.visibility = View.VISIBLE
        controls.seekBackwardOuterTimer?.text = controls.resources.getString(R.string.backward_seek_count, numberOfTaps * 10)
    }
}
