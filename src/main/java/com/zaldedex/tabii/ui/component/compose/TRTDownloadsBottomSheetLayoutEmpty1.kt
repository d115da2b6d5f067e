/*
 * Singleton Function0<Unit> callback for places that require a handler; calling it has no effect.
 */
package com.zaldedex.tabii.ui.component.compose

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object TRTDownloadsBottomSheetLayoutEmpty1 : Lambda<Unit>(0), Function0<Unit> {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
