/*
 * Forwards each invoke call straight to the wrapped click callback.
 */
package com.zaldedex.tabii.ui.component.compose

class TRTAdvancedWhiteButtonClick(private val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
