/*
 * Debounces clicks with one timestamp in the companion, shared by every caller, so a tap in one
 * place blocks taps everywhere for the interval.
 */
package com.zaldedex.tabii.core.utils

open class ClickHelper {
    companion object {
        private var lastEventTimeMs: Long = 0

        private fun getNow(): Long {
            return System.currentTimeMillis()
        }

        fun clickOnce(interval: Long = 600, event: () -> Unit){
            if (getNow() - lastEventTimeMs >= interval) {
                event.invoke()
            }

            // Updated even when the event is skipped, so taps at 0, 400 and 900 ms with an
            // interval of 600 fire only the first one.
            lastEventTimeMs = getNow()
        }
    }
}
