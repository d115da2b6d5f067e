/*
 * Repeats a callback in a coroutine on Dispatchers.IO, so callers must post view work to the main
 * thread themselves. Each loop waits one period before its first call; start(ms) passes a counter
 * 0, 1, 2… to repeatListenerWithValue. stop completes and cancels the shared SupervisorJob, ending
 * every loop, and later launches go into a finished job, so a stopped Updater is replaced rather
 * than reused.
 */
package net.zaldedex.trtplayer.ui.playerControl

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class Updater(repeaterName: String) {

    var repeatListener: (() -> Unit)? = null

    var repeatListenerWithValue: ((Int) -> Unit)? = null

    private val parentJob: CompletableJob = SupervisorJob()
    private val timerActionJob = CoroutineScope(Dispatchers.IO + parentJob)

    /**
     * stops all repeating actions
     */
    fun stop() {
        parentJob.complete()
        parentJob.cancel()
    }

    /**
     * repeats an action or job with default delay
     */
    fun start() {
        timerAction {
            repeatListener?.invoke()
        }
    }

    /**
     * repeats an action or job with custom delay
     */
    fun start(ms: Long) {
        var count = 0
        timerAction(ms) {
            repeatListenerWithValue?.invoke(count++)
        }
    }

    private fun timerAction(
        repeatTime: Long = DEFAULT_REPEAT_DELAY,
        action: () -> Unit
    ): Job = timerActionJob.launch {
        delay(repeatTime)
        while (true) {
            action()
            delay(repeatTime)
        }
    }

    companion object {
        /**
         * Integer division: 500 / 15 gives 33 ms between ticks.
         */
        protected const val DEFAULT_REPEAT_DELAY = 500L / 15L
    }

}
