/*
 * Stateless zero-argument callback singleton; each call returns Unit and changes nothing.
 */
package com.zaldedex.tabii.ui.component.compose

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object TRTDownloadsBottomSheetLayoutEmpty2 : Lambda<Unit>(0), Function0<Unit> {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
