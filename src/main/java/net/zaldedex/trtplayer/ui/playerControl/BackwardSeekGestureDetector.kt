/*
 * Turns counted taps on the backward seek button into a rewind. While taps are being counted, it
 * shows the controls, writes the tap count times ten into seekBackwardTimer, and sets
 * isUserInteracting so progress polling leaves the bar alone. onSeek then seeks to the current
 * position minus millis, hides that timer and clears the flag. A touch with no counted taps only
 * toggles the controls.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.content.Context
import android.view.View
import com.zaldedex.tabii.player.R
import unnamed.SeekButtonsGestureDetector

class BackwardSeekGestureDetector(
    private val controls: MobileVODControls,
    context: Context
) : SeekButtonsGestureDetector(context) {
    override fun onSeek(millis: Int) {
        // The seek target is the current position minus millis, for example 65000 − 20000 = 45000.
        // With no videoView the seekTo below is skipped as well.
        val position = (controls.videoView?.currentPosition() ?: 0L) - millis

        controls.videoView?.seekTo(position)
        controls.seekBackwardTimer?.visibility = View.INVISIBLE
        controls.isUserInteracting = false
    }

    override fun onSingleTouch(numberOfTaps: Int) {
        if (numberOfTaps > 0) {
            controls.show()
            controls.seekBackwardTimer?.visibility = View.VISIBLE
            controls.seekBackwardTimer?.text = controls.resources.getString(R.string.backward_seek_count, numberOfTaps * 10)
            controls.isUserInteracting = true
        } else {
            // With no counted taps, the touch flips the controls between shown and hidden.
            if (controls.isVisible()) {
                controls.hide()
            } else {
                controls.show()
            }
        }
    }

    override fun onDoubleTouch(numberOfTaps: Int) {
        controls.show()
        controls.seekBackwardTimer?.visibility = View.VISIBLE
        controls.seekBackwardTimer?.text = controls.resources.getString(R.string.backward_seek_count, numberOfTaps * 10)
        controls.isUserInteracting = true
    }
}
