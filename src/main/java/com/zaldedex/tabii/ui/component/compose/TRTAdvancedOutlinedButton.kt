/*
 * Draws an outlined button whose tap, double-tap and long-press handling comes from a pointerInput
 * gesture detector rather than from Surface's own click handling. Each press is sent into a
 * remembered MutableInteractionSource, which the indication modifier reads to draw press feedback.
 * The `clickable` flag decides whether any gesture is detected, while `enabled` only feeds the
 * color lookups. The content is a centered Row holding one Text, styled from typography h2 with
 * fallbacks for size and line limit.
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

// Outlined button that handles tap, double tap and long press gestures itself.
@Composable
fun TRTAdvancedOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.radius_4)),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.transparent),
    ),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 0.dp,
        vertical = dimensionResource(R.dimen.trt_advanced_button_content_padding),
    ),
    fontSize: TextUnit? = null,
    maxLine: Int? = null,
    color: Color = Color.White,
    strokeWidth: Dp = dimensionResource(R.dimen.trt_advanced_outlined_button_border),
    clickable: Boolean = true,
) {
    // Read as delegated state, so a change in the resolved content color recomposes the button.
    val contentColor by colors.contentColor(enabled)
    // Remembered so the same instance survives recomposition; the indication and the press handler
    // must share it for the feedback to follow the emitted interactions.
    val interactionSource = remember { MutableInteractionSource() }
    var tapped by remember { mutableStateOf(false) }
    // The border is always built from strokeWidth and color, the text uses the same color, and the
    // content color is forced to full alpha.
    Surface(
        modifier = modifier
            .indication(
                interactionSource = interactionSource,
                indication = LocalIndication.current
            )
            .pointerInput(clickable, onClick, onLongClick, onDoubleClick) {
                // The keys restart this block whenever clickable or a callback changes; returning
                // early leaves no gesture detection, so no callback can fire.
                if (clickable.not()) return@pointerInput

                // onDoubleTap and onLongPress get non-null lambdas even when the callbacks are
                // null, so the detector still watches for both gestures.
                detectTapGestures(
                    onDoubleTap = { onDoubleClick?.invoke() },
                    onLongPress = { onLongClick?.invoke() },
                    onPress = { offset ->
                        val press = PressInteraction.Press(offset)
                        interactionSource.emit(press)
                        tapped = true
                        val isSuccessPress = tryAwaitRelease()
                        if (isSuccessPress) {
                            interactionSource.emit(PressInteraction.Release(press))
                            // onClick runs here, after the press ends in a release, rather than
                            // through an onTap callback.
                            onClick.invoke()
                        } else {
                            // tryAwaitRelease returned false because the gesture was cancelled, so
                            // the Press is closed with Cancel and onClick is skipped.
                            interactionSource.emit(PressInteraction.Cancel(press))
                        }
                        tapped = false
                    },
                )
            },
        shape = shape,

        color = colors.backgroundColor(enabled).value,
        contentColor = contentColor.copy(alpha = 1f),
        border = BorderStroke(strokeWidth, color),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(
                contentPadding
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without fontSize, the dimension resource's number is reused as sp, so a 16 dp
            // dimension gives 16.sp. Without maxLine the limit is Int.MAX_VALUE, so the ellipsis
            // only shows once a maxLine is given.
            Text(
                modifier = Modifier,
                text = text,
                color = color,
                fontSize = fontSize
                    ?: (dimensionResource(R.dimen.action_button_text_size).value.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLine ?: Int.MAX_VALUE,
                style = MaterialTheme.typography.h2,
            )
        }
    }
}
