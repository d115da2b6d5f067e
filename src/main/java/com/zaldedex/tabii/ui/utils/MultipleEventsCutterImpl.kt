/*
 * Lets an event run only if at least 500 ms have passed since the previous call; the first call
 * always runs because the stored time starts at zero.
 */
package com.zaldedex.tabii.ui.utils

internal class MultipleEventsCutterImpl : MultipleEventsCutter {

    private val now: Long
        get() = System.currentTimeMillis()

    private var lastEventTimeMs: Long = 0

    override fun processEvent(event: () -> Unit) {
        if (now - lastEventTimeMs >= 500L) {
            event.invoke()
        }
        // The time is updated even for skipped calls, so steady rapid tapping keeps suppressing
        // events.
        lastEventTimeMs = now
    }
}
