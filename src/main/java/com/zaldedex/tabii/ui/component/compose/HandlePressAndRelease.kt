package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

private suspend fun PressGestureScope.handlePressAndRelease(
    pressPosition: Offset,
    lastClickTime: Ref.LongRef,
    interactionSource: MutableInteractionSource,
    action: () -> Unit,
    tapped: MutableState<Boolean>
) {
    val now = System.currentTimeMillis()
    // Ignore presses that follow the previous accepted one within 800 ms.
    if (now - lastClickTime.element < 800L) return
    // Stamped at press time, so the 800 ms window counts from the press, not the release.
    lastClickTime.element = now

    tapped.value = true

    val press = PressInteraction.Press(pressPosition)
    interactionSource.emit(press)

    // Release is emitted and action runs only when the press completes; a cancelled press
    // emits Cancel.
    if (tryAwaitRelease()) {
        interactionSource.emit(PressInteraction.Release(press))

        action()
    } else {
        interactionSource.emit(PressInteraction.Cancel(press))
    }

    tapped.value = false
}
