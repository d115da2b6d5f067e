/*
 * Callable that flips the shared MutableState<Boolean> on each invoke, so readers recompose and
 * two calls restore the start value.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.runtime.MutableState

private class TRTProfileNameVisibilityToggle(
    private val passwordVisibility: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        passwordVisibility.value = !passwordVisibility.value
    }
}
