/*
 * Each preview reads the Android context during composition and captures it in its click handler,
 * which builds the toast from that context.
 */
package com.zaldedex.tabii.ui.component.compose

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

// Preview composables that show a full-width "Continue" text button, which shows a toast when clicked.

@Preview
@Composable
private fun TestBigTextButton() {
    // Read here because a CompositionLocal's current value can only be read in composable code,
    // and the onClick lambda is not composable.
    val context = LocalContext.current

    // The modifier is passed by position, so it fills TRTTextButton's first parameter.
    TRTTextButton(
        Modifier.fillMaxWidth(),
        text = "Continue",
        onClick = {
            Toast.makeText(context, "Clicked!!", Toast.LENGTH_LONG).show()
        }
    )
}

/**
 * This preview has the same body as the one above, and each renders as its own preview entry.
 */
@Preview
@Composable
private fun Test2BigTextButton() {
    val context = LocalContext.current

    TRTTextButton(
        Modifier.fillMaxWidth(),
        text = "Continue",
        onClick = {
            Toast.makeText(context, "Clicked!!", Toast.LENGTH_LONG).show()
        }
    )
}
