/*
 * Turns taps on a continue-watching button into callbacks. Each press that comes at least 600 ms
 * after the last accepted one emits Press and then Release to the interaction source and sets
 * tapped while the pointer is down. It then calls onClick on release, unless a long press fired
 * first.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.continueWatchingButtonTapInput(
    onDoubleClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    tapped: MutableState<Boolean>,
) {
    // The callbacks below share these vars, and both last as long as this call does.
    var lastClickTime = 0L
    var longPressed = false

    detectTapGestures(
        onDoubleTap = { onDoubleClick?.invoke() },
        onLongPress = {
            longPressed = true
            onLongClick?.invoke()
        },
        onPress = { pressOffset ->
            longPressed = false
            val currentTime = System.currentTimeMillis()
            // Presses within 600 ms of the last accepted one are ignored
            if (currentTime - lastClickTime >= 600L) {
                lastClickTime = currentTime
                tapped.value = true

                val press = PressInteraction.Press(pressOffset)
                interactionSource.emit(press)
                val released = tryAwaitRelease()
                interactionSource.emit(PressInteraction.Release(press))
                // onLongPress fires while tryAwaitRelease is still suspended, so after a long
                // press longPressed is already true here and the click is skipped.
                if (released && !longPressed) onClick()
                tapped.value = false
            }
        }
    )
}
