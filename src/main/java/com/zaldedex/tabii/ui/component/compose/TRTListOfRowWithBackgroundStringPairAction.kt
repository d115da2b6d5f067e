/*
 * Provides a singleton callback for two Strings that ignores both and returns Unit.
 */
package com.zaldedex.tabii.ui.component.compose

internal object TRTListOfRowWithBackgroundStringPairAction : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
        /* no-op */
    }
}
