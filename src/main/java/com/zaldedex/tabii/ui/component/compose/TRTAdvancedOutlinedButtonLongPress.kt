/*
 * Wraps an optional long-click callback as an Offset handler that ignores the position and skips
 * null callbacks.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.ui.geometry.Offset

class TRTAdvancedOutlinedButtonLongPress(private val onLongClick: (() -> Unit)?) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        onLongClick?.invoke()
    }
}
