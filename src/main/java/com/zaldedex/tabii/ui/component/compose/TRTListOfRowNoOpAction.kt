/*
 * Singleton zero-argument action whose invocation has no effect at all.
 */
package com.zaldedex.tabii.ui.component.compose

internal object TRTListOfRowNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
