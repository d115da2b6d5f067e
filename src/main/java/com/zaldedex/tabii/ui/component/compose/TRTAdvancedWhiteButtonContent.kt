/*
 * Lays out the inside of a button as a row with an optional tinted icon followed by a text label,
 * centred within the given padding. The caller supplies all inputs once and then calls the
 * instance like a composable through invoke. Colours and sizes are read from resources each time
 * it composes.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.zaldedex.tabii.uicomponent.R

internal class TRTAdvancedWhiteButtonContent(
    private val contentPadding: PaddingValues,
    @DrawableRes private val icon: Int,
    private val iconContentDescription: String?,
    private val text: String,
    private val fontSize: TextUnit?,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An icon id of 0 means no icon, so the row shows only the label. Any other id is
            // loaded through an async image painter and tinted with the primary colour.
            if (icon != 0) {
                Icon(
                    painter = rememberAsyncImagePainter(icon),
                    contentDescription = iconContentDescription,
                    modifier = Modifier.padding(
                        end = dimensionResource(R.dimen.trt_white_button_end_padding)
                    ),
                    tint = colorResource(R.color.primary_color)
                )
            }

            // A null fontSize falls back to the action button text size dimension, and its dp
            // number is reused as sp. For example, a 16dp dimension gives 16.sp.
            Text(
                text = text,
                color = colorResource(R.color.neutral_20),
                fontSize = fontSize ?: dimensionResource(R.dimen.action_button_text_size).value.sp,
                style = textStyle
            )
        }
    }
}
