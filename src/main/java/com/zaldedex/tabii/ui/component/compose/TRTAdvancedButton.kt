/*
 * Draws a text button on a Surface and handles its gestures in one pointerInput block instead of
 * clickable. Each press emits Press, then Release or Cancel, into a remembered interaction source
 * that the indication modifier reads. detectTapGestures decides which of onTap, onDoubleTap and
 * onLongPress runs. Callbacks are read through rememberUpdatedState, so a running gesture loop
 * sees new lambdas without restarting. The loop restarts only when enabled changes or an optional
 * handler becomes null or non-null.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

/**
 * Text button whose single, double and long-press callbacks can coexist: a click fires on a tap
 * that no long press or double tap took, and a manual press handler drives the indication.
 */
@Composable
fun TRTAdvancedButton(
    text: String, onClick: () -> Unit, modifier: Modifier = Modifier, onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null, enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_4)),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.primary_color)),
    contentPadding: PaddingValues = PaddingValues(vertical = dimensionResource(id = R.dimen.trt_advanced_button_content_padding)),
    fontSize: TextUnit? = null
) {
    // Delegated from the State that colors gives for enabled, so a change of that state recomposes
    // the button.
    val contentColor by colors.contentColor(enabled)
    // Remembered so one source survives recomposition; the indication and the onPress emits must
    // share it, or the ripple never sees the presses.
    val interactionSource = remember { MutableInteractionSource() }
    var tapped by remember { mutableStateOf(false) }
    // The gesture block outlives recompositions, so it reads the latest callbacks through these.
    val currentOnClick by rememberUpdatedState(onClick)
    val currentOnLongClick by rememberUpdatedState(onLongClick)
    val currentOnDoubleClick by rememberUpdatedState(onDoubleClick)
    // Read once per composition; a change of enabled recomposes and picks the matching background.
    val backgroundColor = colors.backgroundColor(enabled).value
    // Forces full opacity, so the content color stays opaque even when the enabled state gives it
    // a lower alpha.
    val contentColor_ = contentColor.copy(alpha = 1f)
    // The indication reads only the interactions emitted below, because detectTapGestures emits
    // none of its own.
    Surface(
        modifier = modifier
            .indication(interactionSource, LocalIndication.current)
            .pointerInput(enabled, onLongClick != null, onDoubleClick != null) {
                // Returning early installs no detector, so a disabled button runs no callback and
                // emits no interaction; flipping enabled changes a key and restarts this block.
                if (!enabled) return@pointerInput
                // Lives only for one run of the block, so it is back to 0 whenever a key change
                // restarts it.
                var lastClickTime = 0L
                // A null onDoubleTap lets onTap fire right after release instead of waiting out
                // the double-tap timeout, and a null onLongPress lets a long hold still end as a
                // tap; that is why the keys track whether each handler is present.
                detectTapGestures(
                    onDoubleTap = onDoubleClick?.let { { _: Offset -> currentOnDoubleClick?.invoke() } },
                    onLongPress = onLongClick?.let { { _: Offset -> currentOnLongClick?.invoke() } },
                    onPress = { offset ->
                        tapped = true
                        val press = PressInteraction.Press(offset)
                        interactionSource.emit(press)
                        if (tryAwaitRelease()) {
                            // Each Press must end in Release or Cancel, or the indication stays in
                            // its pressed state.
                            interactionSource.emit(PressInteraction.Release(press))
                            // Wall-clock milliseconds of the latest completed release; a cancelled
                            // press leaves it unchanged.
                            lastClickTime = System.currentTimeMillis()
                        } else {
                            // Reached when the gesture is cancelled or consumed before the pointer
                            // goes up; onTap does not follow then.
                            interactionSource.emit(PressInteraction.Cancel(press))
                        }
                        tapped = false
                    },
                    onTap = { currentOnClick() }
                )
            },
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor_,
        border = border,
    ) {
        // contentPadding is applied inside the Surface, so it grows the button around the centred
        // text.
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The explicit Color.Black takes precedence over contentColor_ for this text; a null
            // fontSize reuses the action_button_text_size dimen's number as sp.
            Text(
                text = text, color = Color.Black,
                fontSize = fontSize ?: dimensionResource(id = R.dimen.action_button_text_size).value.sp,
                style = MaterialTheme.typography.h2
            )
        }
    }
}
