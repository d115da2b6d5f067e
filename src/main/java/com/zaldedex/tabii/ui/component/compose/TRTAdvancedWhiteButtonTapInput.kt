package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.advancedWhiteButtonTapInput(
    onDoubleClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    tapped: MutableState<Boolean>,
) {
    // Kept local to this call, so each restart of the pointer input block resets it to 0. The
    // first press then always passes the 600 ms check.
    var lastClickTime = 0L

    detectTapGestures(
        onDoubleTap = { onDoubleClick?.invoke() },
        onLongPress = { onLongClick?.invoke() },
        onPress = { pressOffset ->
            val currentTime = System.currentTimeMillis()
            // Presses within 600 ms of the last accepted one are ignored
            if (currentTime - lastClickTime >= 600L) {
                lastClickTime = currentTime
                // Stays true from press until onClick has returned.
                tapped.value = true
                try {
                    val press = PressInteraction.Press(pressOffset)
                    interactionSource.emit(press)
                    var released = false
                    try {
                        // Suspends until the pointer lifts or the gesture is cancelled. The Release or
                        // Cancel below must pair with the emitted Press so the press indication ends.
                        released = tryAwaitRelease()
                    } finally {
                        interactionSource.tryEmit(
                            if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                        )
                    }
                    if (released) onClick()
                } finally {
                    tapped.value = false
                }
            }
        },
    )
}
