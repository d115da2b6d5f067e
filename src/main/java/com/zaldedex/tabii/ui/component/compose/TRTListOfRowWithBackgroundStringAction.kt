/*
 * Provides a singleton String callback whose invocation has no effect.
 */
package com.zaldedex.tabii.ui.component.compose

internal object TRTListOfRowWithBackgroundStringAction : (String) -> Unit {
    override fun invoke(value: String) {
        /* no-op */
    }
}
