/*
 * Wraps a click callback in a function object that forwards each call.
 */
package com.zaldedex.tabii.ui.component.compose

private class TRTContinueWatchingButtonClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
