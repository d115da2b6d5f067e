/*
 * Draws a white-background Material button surface that reports taps, double taps and long presses
 * through separate callbacks. Its pointer handler sends press, release and cancel events into a
 * remembered interaction source, and that source drives the dark gray ripple. A remembered flag,
 * set by the double tap or long press callbacks, stops the press handler from calling onClick when
 * that same gesture is released. TRTAdvancedWhiteButtonContent lays out the padding, icon, text
 * and font inside the surface.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.zaldedex.tabii.ui.material.RippleThemes
import com.zaldedex.tabii.uicomponent.R

/**
 * The defaults are a white background from resources, corners rounded by radius_4, vertical-only
 * content padding and the h1 typography style.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTAdvancedWhiteButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)?=null,
    onDoubleClick: (() -> Unit)?=null,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.radius_4)),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.white)
    ),
    contentPadding: PaddingValues =
        PaddingValues(
            vertical = dimensionResource(id = R.dimen.trt_advanced_button_content_padding),
        ),
    fontSize: TextUnit? = null,
    style: TextStyle = MaterialTheme.typography.h1,
    @DrawableRes icon: Int = 0,
    iconContentDescription :String? = null
) {
    // The content color is read through a state delegate for the current enabled value, so the
    // surface recomposes when that color changes.
    val contentColor by colors.contentColor(enabled)
    val interactionSource = remember { MutableInteractionSource() }
    // This flag is remembered across recompositions and shared by all three gesture callbacks, so
    // the press handler can see what onLongPress or onDoubleTap did during the same gesture.
    val isTapped = remember { mutableStateOf(false) }

    // Supplies RippleThemes as the ripple configuration for every ripple inside this block,
    // including the indication below.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleThemes) {

        Surface(
            modifier = modifier
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                )
                .indication(
                    interactionSource,
                    ripple(color = Color.DarkGray)
                )
                // A double tap or long press marks the gesture as handled so its release does not also click
                .pointerInput(enabled) {
                    // The detector is keyed on enabled, so it restarts when enabled changes; while
                    // the button is disabled the block returns at once and no taps are detected.
                    if (!enabled) return@pointerInput
                    detectTapGestures(
                    onDoubleTap = {
                        onDoubleClick?.let { it() }
                        isTapped.value = true
                    },
                    onLongPress = {
                        onLongClick?.let { it() }
                        isTapped.value = true
                    },
                    onPress = {
                        PressInteraction.Press(it).also { pressInteraction ->
                            interactionSource.emit(pressInteraction)
                            // Suspends until the pointer goes up or the gesture is cancelled;
                            // a cancelled gesture emits Cancel instead of Release.
                            val released = tryAwaitRelease()
                            // tryEmit does not suspend, so isReleased is true only when the
                            // pointer came up and the Release event was accepted.
                            val isReleased = released && interactionSource.tryEmit(
                                PressInteraction.Release(pressInteraction)
                            )
                            // Sending Cancel matches the Press emitted above, so the ripple does
                            // not stay in its pressed state after an interrupted gesture.
                            if (!released) interactionSource.tryEmit(PressInteraction.Cancel(pressInteraction))
                            // onLongPress runs while the pointer is still down, so after a long
                            // press the flag is already true here and onClick is skipped.
                            isTapped.value.let { tapped ->
                                if (!tapped && isReleased) {
                                    onClick()
                                }
                                // The flag is reset after every press ends, so the next gesture
                                // starts unflagged.
                                isTapped.value = false
                            }

                        }

                    }
                    )
                }
                ,
            shape = shape,
            color = colors.backgroundColor(enabled).value,
            contentColor = contentColor.copy(alpha = 1f),
            border = border
        ) {

            // The content function returns a lambda, which is invoked right away inside the
            // Surface's content scope.
            TRTAdvancedWhiteButtonContent(
                contentPadding,
                icon,
                iconContentDescription,
                text,
                fontSize,
                style
            ).invoke()

        }
    }
}
