/*
 * Exposes an optional double-click callback as an Offset handler that drops the position and
 * tolerates null.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.ui.geometry.Offset

class TRTAdvancedWhiteButtonDoubleTap(private val onDoubleClick: (() -> Unit)?) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        onDoubleClick?.invoke()
    }
}
