/*
 * Turns touch events into counted tap runs. onTouch passes every event to a GestureDetector, whose
 * listener shares one counter and one countdown timer. A double tap opens or extends a run, and
 * single taps extend it only while a run is open. When the timer expires, the run becomes one
 * onSeek call.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import net.zaldedex.trtplayer.constant.Constants

abstract class SeekButtonsGestureDetector(context: Context): View.OnTouchListener {
    private val gestureDetector = GestureDetector(context, GestureListener())


    abstract fun onSingleTouch(numberOfTaps: Int)
    abstract fun onSeek(millis: Int)
    abstract fun onDoubleTouch(numberOfTaps: Int)

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Counts consecutive taps and, once no further tap arrives within the timer
     * window, reports a seek of 10 seconds per counted tap.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        var numberOfTaps: Int = 0

        /**
         * The tick interval equals the total length, so only onFinish matters.
         */
        val timer = object  : CountDownTimer(Constants.COUNTDOWN_INTERVAL, Constants.COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                numberOfTaps.takeIf { it > 0 }?.let {
                    // For example, a double tap followed by two single taps gives 3, so the call
                    // is onSeek(30000).
                    onSeek(it * 10000)
                    numberOfTaps = 0
                }
            }

        }
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

           // A single tap with no open run leaves the count at 0 and is only reported.
           numberOfTaps.takeIf { it > 0 }?.let {
                timer.cancel()
                numberOfTaps++
                timer.start()
            }

            onSingleTouch(numberOfTaps)

            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            timer.cancel()
            numberOfTaps++
            timer.start()
            onDoubleTouch(numberOfTaps)
            return true
        }
    }
}
