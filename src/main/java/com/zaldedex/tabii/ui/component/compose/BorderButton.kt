/*
 * Builds two outlined Compose buttons that share a 1dp white border and a corner radius taken from
 * the radius_4 dimension resource. BorderButtonWithIcon sets its own outer padding and lays out an
 * icon, a gap and a label in a Row. BorderButton takes the caller's modifier and shows only a
 * styled label. Both pass onClick straight to OutlinedButton and hold no state.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

// Outlined border buttons: one with a refresh icon and text, one with text only.

@Composable
fun BorderButtonWithIcon(onClick: () -> Unit, text: String) {
    val stroke = BorderStroke(width = 1.dp, Color.White)
    // The label gets no colour here, so it uses whatever content colour OutlinedButton supplies,
    // while the border stays white.
    val buttonShape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_4))

    // The outer padding reuses the spacer-width dimension, so changing that resource also changes
    // the gap between the icon and the text.
    OutlinedButton(modifier = Modifier.padding(dimensionResource(id = R.dimen.internet_connection_button_spacer_width)),
        onClick = onClick,
        shape = buttonShape,
        border = stroke,
        content = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services skip the icon and rely on
                // the label text alone.
                Icon(painter = painterResource(id = R.drawable.refresh), contentDescription = null, modifier = Modifier.size(dimensionResource(id = R.dimen.internet_connection_button_icon)), tint = Color.White)
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.internet_connection_button_spacer_width)))
                Text(text = text)
            }
        })
}

@Composable
fun BorderButton(modifier: Modifier,
                 onClick: () -> Unit,
                 text: String) {
    val stroke = BorderStroke(width = 1.dp, Color.White)
    val buttonShape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_4))
    // The label's fontSize takes the raw number of a dimension resource and reads it as sp. For
    // example, 16dp becomes 16.sp, which then scales with the user's font setting. This size
    // replaces the size in the h2 style.
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        shape = buttonShape,
        border = stroke,
        content = {
            Text(text = text, style = MaterialTheme.typography.h2, fontSize = dimensionResource(id = R.dimen.action_button_text_size).value.sp)
        })
}
