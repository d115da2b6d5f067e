/*
 * Wraps a Material TextButton so a click reaches onClick only while a remembered flag is true. The
 * click clears the flag, and an effect keyed on that flag waits 500 ms before setting it back. One
 * interaction source feeds both the button and an unbounded dark-gray ripple on the modifier, so
 * button presses drive that ripple. The content box shows either a centered spinner or the
 * centered label, never both.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R
import kotlinx.coroutines.delay

// A text button that ignores repeated clicks for a short time and can show a loading spinner.
@Composable
fun TRTLabelButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClick: () -> Unit = {},
    isLoading: Boolean = false,
    isLowerCase: Boolean = false,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val rippleColor = Color.DarkGray

    // This gate is shared by the click handler and the effect below, and true means the next click
    // is accepted.
    val enableAgain = remember { mutableStateOf(true) }

    // Keying on the flag restarts the effect each time it flips. When it turns false, the
    // coroutine sleeps and then reopens the gate, so a second tap 200 ms after the first is
    // dropped while one at 600 ms runs.
    LaunchedEffect(enableAgain.value) {
        if (enableAgain.value.not()) {
            delay(500)
            enableAgain.value = true
        }
    }
    val buttonModifier = modifier
        .indication(
            interactionSource = interactionSource,
            indication = ripple(
                bounded = false,
                color = rippleColor
            )
        )

    val buttonShape = RoundedCornerShape(dimensionResource(R.dimen.radius_4))
    // The State holder stays the same object across recompositions, so in practice the lambda is
    // rebuilt only when a new onClick is passed.
    val onClickRemember = remember(enableAgain, onClick) {
        {
            if (enableAgain.value) {
                // The gate is closed before onClick runs, so taps that arrive during the delay are
                // ignored.
                enableAgain.value = false
                onClick()
            }
        }
    }
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.primary_color)
    )

    TextButton(
        onClick = onClickRemember,
        modifier = buttonModifier,
        interactionSource = interactionSource,
        shape = buttonShape,
        colors = buttonColors
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.neutral_20)
                )
            } else {
                Text(
                    text = if (isLowerCase.not()) {
                        buttonText.uppercase()
                    } else {
                        buttonText
                    },
                    fontSize = 9.sp,
                    color = colorResource(R.color.neutral_20),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
