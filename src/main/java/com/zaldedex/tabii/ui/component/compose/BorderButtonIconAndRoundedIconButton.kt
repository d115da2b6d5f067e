/*
 * Two Compose buttons that share dimension resources but differ in style. BorderButtonIcon draws a
 * transparent outlined button with a thin white rounded border around padded text.
 * RoundedIconButton draws a filled button whose text and trailing arrow icon are both coloured
 * with the caller's contentColor.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

@Composable
fun BorderButtonIcon(
    onClick: () -> Unit,
    text: String
) {
    val borderShape = RoundedCornerShape(dimensionResource(R.dimen.radius_4))
    val borderStroke = BorderStroke(1.dp, Color.White)
    // The modifier padding sits outside the button, so it spaces the button from its neighbours
    // rather than enlarging the clickable outline.
    OutlinedButton(
        modifier = Modifier
            .padding(
                dimensionResource(R.dimen.internet_connection_button_spacer_width)
            ),
        onClick = onClick,
        shape = borderShape,
        border = borderStroke,
    ) {
        // The Row padding sits inside the border and adds to the button's own content padding.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.download_network_connection_button_spacer_width),
                    vertical = dimensionResource(R.dimen.internet_connection_button_spacer_width)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = text,
                fontSize = dimensionResource(R.dimen.action_button_text_size).value.sp,
                style = MaterialTheme.typography.h2
            )
        }
    }
}

/**
 * Default arguments are evaluated inside the composition, so the shape and colours follow the
 * current theme and resources unless the caller passes its own.
 */
@Composable
fun RoundedIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.round_button_corner)),
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    text: String
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The colour is set explicitly, so the text always matches contentColor even if a
            // parent provides a different local content colour.
            Text(
                text = text,
                color = contentColor,
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(
                            R.font.poppins_semibold,
                            FontWeight.W600,
                            FontStyle.Normal
                        )
                    )
                )
            )

            // This width sets the gap between the text and the arrow.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.row_special_title_padding_bottom)))

            // A null contentDescription means accessibility services skip the arrow, and the tint
            // keeps it the same colour as the text.
            Icon(
                painter = painterResource(R.drawable.ic_next),
                modifier = Modifier.size(dimensionResource(R.dimen.arrow_icon_size)),
                contentDescription = null,
                tint = contentColor
            )
        }
    }
}
