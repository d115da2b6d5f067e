/*
 * A no-argument action that does nothing, for places requiring a () -> Unit.
 */
package com.zaldedex.tabii.ui.component.compose

internal object TRTMultipleModalEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
