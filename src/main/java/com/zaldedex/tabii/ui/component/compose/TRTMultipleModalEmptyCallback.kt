/*
 * A shared do-nothing callback that fills a required () -> Unit parameter with no effect.
 */
package com.zaldedex.tabii.ui.component.compose

internal object TRTMultipleModalEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
