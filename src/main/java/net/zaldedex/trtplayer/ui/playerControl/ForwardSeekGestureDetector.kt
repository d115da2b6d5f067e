/*
 * Turns counted taps on the forward seek button into a jump ahead. Each counted tap shows the
 * controls, writes the tap count times ten into seekForwardTimer, and sets isUserInteracting so
 * the polled progress does not move the bar. onSeek adds millis to the current position, seeks
 * there, hides the timer and clears the flag.
 */
package net.zaldedex.trtplayer.ui.playerControl

import android.content.Context
import android.view.View
import com.zaldedex.tabii.player.R
import unnamed.SeekButtonsGestureDetector

class ForwardSeekGestureDetector(
    private val controls: MobileVODControls,
    context: Context
) : SeekButtonsGestureDetector(context) {
    override fun onSeek(millis: Int) {
        // For example, position 30000 with millis 10000 seeks to 40000.
        val position = (controls.videoView?.currentPosition() ?: 0L) + millis

        controls.videoView?.seekTo(position)
        controls.seekForwardTimer?.visibility = View.INVISIBLE
        controls.isUserInteracting = false
    }

    override fun onSingleTouch(numberOfTaps: Int) {
        if (numberOfTaps > 0) {
            controls.show()
            controls.seekForwardTimer?.visibility = View.VISIBLE
            controls.seekForwardTimer?.text = controls.resources.getString(R.string.forward_seek_count, numberOfTaps * 10)
            controls.isUserInteracting = true
        } else {
            // A touch with no counted taps just toggles the controls.
            if (controls.isVisible()) {
                controls.hide()
            } else {
                controls.show()
            }
        }
    }

    override fun onDoubleTouch(numberOfTaps: Int) {
        controls.show()
        controls.seekForwardTimer?.visibility = View.VISIBLE
        controls.seekForwardTimer?.text = controls.resources.getString(R.string.forward_seek_count, numberOfTaps * 10)
        controls.isUserInteracting = true
    }
}
