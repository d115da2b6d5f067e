/*
 * An empty no-argument callback: invoking it has no effect.
 */
package com.zaldedex.tabii.ui.component.compose

internal object SearchTopBarForHomeNoOp : () -> Unit {
    override fun invoke() {

    }
}
