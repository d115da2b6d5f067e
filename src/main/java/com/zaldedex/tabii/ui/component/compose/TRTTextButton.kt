/*
 * Provides a reusable Compose text button for the UI components module, combining a loading
 * spinner, a dark-gray press ripple and a 500 ms click lockout. A click flips a remembered flag to
 * false and calls onClick. A LaunchedEffect keyed on that flag then waits and sets it back to
 * true, so clicks are dropped in between.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R
import java.util.Locale
import kotlinx.coroutines.delay

// Draws a text button that shows a spinner while loading, and ignores clicks
// for a short moment after each one.
@Composable
fun TRTTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
    isLoading: Boolean = false,
    isLowerCase: Boolean = false,
    textPadding: Dp? = null
) {
    // Shared by TextButton and the indication modifier, so presses on the button also drive the
    // extra ripple below.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(color = Color.DarkGray)
    // True means clicks are accepted; it lives across recompositions so the lockout survives
    // redraws.
    val enableAgain = remember { mutableStateOf(true) }
    // Keyed on the flag's value, so each change restarts this effect. If the composable leaves
    // composition during the delay, the coroutine is cancelled.
    LaunchedEffect(enableAgain.value) {
        // After the reset to true, the restarted effect exits here at once instead of waiting
        // again.
        if (enableAgain.value) return@LaunchedEffect
        delay(500L)
        enableAgain.value = true
    }

    // The state object keeps the same identity, so in practice only a new onClick rebuilds this
    // lambda. The flag is read when the click happens.
    val customOnClick: () -> Unit = remember(enableAgain, onClick) {
        {
            // this is a very basic "debounce" implementation
            if (enableAgain.value) {
                // Set before onClick runs, so a second tap within 500 ms, e.g. at 200 ms, is
                // ignored.
                enableAgain.value = false
                onClick()
            }
        }
    }
    TextButton(
        onClick = customOnClick,
        modifier = modifier
            .height(height = dimensionResource(id = R.dimen.auth_button_trt_height))
            .indication(interactionSource, indication),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_4)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.primary_color)
        ),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(id = R.dimen.button_default_padding)
        ),
        interactionSource = interactionSource
    ) {
        // Box lets either child center itself with align.
        Box {
            if (isLoading) {
                CircularProgressIndicator(
                    color = colorResource(id = R.color.neutral_20),
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                )
            } else {
                // When isLowerCase is true, the text is shown as given and is not lowercased. A
                // null textPadding becomes 0.dp.
                Text(
                    text = if (isLowerCase) text else text.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .padding(horizontal = if (textPadding != null) textPadding else 0.dp),
                    color = colorResource(id = R.color.neutral_20),
                    fontSize = dimensionResource(id = com.zaldedex.tabii.uicomponent.R.dimen.action_button_text_size).value.sp,
                    style = MaterialTheme.typography.h2
                )
            }
        }
    }
}
