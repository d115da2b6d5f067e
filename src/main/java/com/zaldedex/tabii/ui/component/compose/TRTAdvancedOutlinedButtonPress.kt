/*
 * Handles one debounced outlined-button press: when it passes the 600 ms gate, tapped becomes
 * true, Press is emitted, the pointer release is awaited, Release is emitted, and onClick runs
 * before tapped clears.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

suspend fun PressGestureScope.TRTAdvancedOutlinedButtonPress(
    offset: Offset,
    lastClickTime: Ref.LongRef,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    tapped: MutableState<Boolean>,
) {
    // Ignore presses that come within 600 ms of the last accepted one
    val currentTime = System.currentTimeMillis()
    // Example: last accepted at 2000, press at 2700 gives 700 ≥ 600, so this press is accepted and
    // becomes the new reference time.
    if (currentTime - lastClickTime.element < 600L) return
    lastClickTime.element = currentTime

    tapped.value = true

    val press = PressInteraction.Press(offset)
    interactionSource.emit(press)
    tryAwaitRelease()
    interactionSource.emit(PressInteraction.Release(press))

    onClick()
    tapped.value = false
}
