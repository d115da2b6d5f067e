/*
 * Shows a modal confirmation for a deletion as a rounded card with a white title and two stacked
 * full-width buttons. Back press, a tap outside the card and the cancel button all call onDismiss,
 * while only the red button calls onDelete. Neither callback closes the dialog itself. It stays on
 * screen as long as the caller keeps composing it, so the caller has to stop composing it to hide
 * it.
 */
package com.zaldedex.tabii.android.mobile.feature.accountdelete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zaldedex.tabii.android.R

/**
 * Holds no visibility state of its own: the caller decides when it appears and learns each user
 * choice only through the two lambdas.
 */
@Composable
fun CustomAlertDialog(onDismiss: () -> Unit, onDelete: () -> Unit) {
    // Because both DialogProperties flags are true, onDismissRequest fires for a back press and
    // for a tap outside the card; setting either flag to false would make that gesture do nothing.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        // The card fills the dialog's width and takes its height from the column content. Its
        // corner radius, background and elevation all come from resources.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.custom_alert_dialog_round_corner_shape)),
            backgroundColor = colorResource(id = R.color.bg_textfield),
            elevation = dimensionResource(id = R.dimen.custom_alert_dialog_elevation)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.popup_padding_horizontal),
                        vertical = dimensionResource(id = R.dimen.popup_padding_top)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The font size takes the numeric value of a dimension resource and uses it as sp,
                // so a dimension of 16 becomes 16sp and still follows the user's font scale.
                Text(
                    text = stringResource(id = R.string.delete_popup_title),
                    modifier = Modifier.padding(
                        vertical = dimensionResource(
                            id = R.dimen.popup_item_padding_top
                        )
                    ),
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_message_text_size).value.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1
                )

                // Cancel uses the same onDismiss path as a back press and an outside tap, so the
                // caller cannot tell these three apart.
                Button(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.auth_button_trt_height))
                        .padding(top = dimensionResource(id = R.dimen.popup_item_padding_top))
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(
                            id = R.color.white
                        )
                    )
                ) { Text(text = stringResource(id = R.string.cancel)) }

                // Height is applied before the top padding, so the padding is taken out of the
                // fixed height: the visible button is shorter than the height resource by that
                // padding rather than gaining space above it.
                Button(
                    onClick = { onDelete() },
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.auth_button_trt_height))
                        .padding(top = dimensionResource(id = R.dimen.popup_item_padding_top))
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(
                            id = R.color.popup_red_color
                        )
                    )
                ) { Text(text = stringResource(id = R.string.delete_now)) }
            }
        }
    }
}
