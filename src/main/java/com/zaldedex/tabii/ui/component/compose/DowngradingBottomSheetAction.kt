/*
 * Wraps a click callback as a no-argument function that forwards to it.
 */
package com.zaldedex.tabii.ui.component.compose

internal class DowngradingBottomSheetAction(
    private val onActionClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onActionClick.invoke()
    }
}
