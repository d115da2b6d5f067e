/*
 * Draws a tappable white button with a text label and, when a progress fraction is given, a thin
 * bar under it that fills in proportion to that fraction. The composable resolves its colors and
 * sets up one interaction source, then wraps a Surface in a ripple configuration. The Surface
 * handles taps through both a clickable modifier and a tap-gesture detector. The detector reports
 * each press and its release or cancel to that source, so the indication draws feedback at the
 * touch point. The two top-level helpers read and write a boolean MutableState directly.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.zaldedex.tabii.ui.material.RippleThemes
import com.zaldedex.tabii.uicomponent.R

private fun advancedOutlinedFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun setAdvancedOutlinedFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Only text and onClick are required; every other parameter has a default, including a white
 * background and a corner radius taken from resources.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTContinueWatchingButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_4)),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.white)),
    contentPadding: PaddingValues = PaddingValues(
        vertical = dimensionResource(id = R.dimen.trt_advanced_button_content_padding)
    ),
    fontSize: TextUnit? = null,
    progress: Float? = null
) {
    // Read as delegated state, so a change in the resolved color recomposes the button; its alpha
    // is later forced to 1 when passed to the Surface.
    val contentColor by colors.contentColor(enabled)
    // Remembered so the same source survives recomposition; the press handler below writes to it
    // and the indication modifier reads from it.
    val interactionSource = remember { MutableInteractionSource() }
    var tapped by remember { mutableStateOf(false) }
    // RippleThemes becomes the ripple configuration for everything inside, which shapes the
    // indication used below.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleThemes
    ) {
        val backgroundColor = colors.backgroundColor(enabled).value
        // After the modifier, the Surface arguments are positional: shape, background, content
        // color, border and an elevation of 0.dp.
        Surface(
            modifier = modifier
                .clickable { onClick() }
                .indication(interactionSource, LocalIndication.current)
                .pointerInput(Unit) {
                    // Lambdas for double tap and long press are always passed, even when the
                    // callbacks are null. The detector therefore waits out the double-tap window
                    // before it calls onTap for a single tap.
                    detectTapGestures(
                        onDoubleTap = {
                            onDoubleClick?.invoke()
                        },
                        onLongPress = {
                            onLongClick?.invoke()
                        },
                        onPress = { offset ->
                            val press = PressInteraction.Press(offset).also {
                                // tryEmit does not suspend, so it can be called here; the press
                                // carries the touch offset, so the feedback starts where the
                                // finger went down.
                                interactionSource.tryEmit(
                                    it
                                )
                            }
                            tapped = true
                            val success = tryAwaitRelease()
                            (if (success) PressInteraction.Release(press) else PressInteraction.Cancel(press)).also {
                                interactionSource.tryEmit(
                                    it
                                )
                            }
                        },
                        onTap = {
                            onClick()
                        }
                    )
                },
            shape,
            backgroundColor,
            contentColor.copy(alpha = 1f),
            border,
            0.dp
        ) {
            // The Column enforces minimum width and height from resources, then applies the
            // content padding inside that box.
            Column(
                Modifier
                    .defaultMinSize(
                        minWidth = dimensionResource(R.dimen.trt_advanced_button_min_width),
                        minHeight = dimensionResource(id = R.dimen.trt_advanced_button_min_height)
                    )
                    .padding(contentPadding)
                    .fillMaxWidth()
            ) {
                // A null fontSize becomes Unspecified, so the Text falls back to the size from its
                // inherited style.
                Text(text = text, fontSize = fontSize ?: TextUnit.Unspecified)
                if (progress != null) {
                    // The track is 10.dp tall at 20% white. The inner box fills the fraction
                    // progress of the track's width, so 0.25 draws a solid white bar across a
                    // quarter of it.
                    Box(
                        Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(Color.White.copy(alpha = 0.2f))
                    ) {
                        Box(
                            Modifier
                                .fillMaxWidth(progress)
                                .height(10.dp)
                                .background(color = Color.White)
                        )
                    }
                }
            }
        }
    }
}
