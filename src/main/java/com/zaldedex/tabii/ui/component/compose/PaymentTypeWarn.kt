/*
 * Draws the static content of a bottom sheet that warns about the payment type, with one action
 * handed back to the caller through a callback. An outer column paints the rounded background, and
 * an inner padded column stacks a drag handle, a title, a description and a button from top to
 * bottom. All sizes, colours and strings come from resources, so the layout changes only through
 * those values, and it keeps no state of its own.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

// Payment type warning sheet: a handle, title, description and action button.
@Composable
fun PaymentTypeWarn(
    onActionClick: () -> Unit,
) {
    // Only the top two corners are rounded, so the sheet's bottom edge stays square where it meets
    // the bottom of the screen.
    val shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.payment_type_warn_dialog_radius),
        topEnd = dimensionResource(R.dimen.payment_type_warn_dialog_radius)
    )

    // The background is drawn with the top-rounded shape, and the inner column is centred
    // horizontally within the full width.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.bg_secondary), shape = shape)
            .wrapContentSize()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = dimensionResource(R.dimen.horizontal_padding))
                .padding(
                    top = dimensionResource(R.dimen.payment_type_warn_bottom_sheet_top_padding),
                    bottom = dimensionResource(R.dimen.payment_type_warn_bottom_sheet_bottom_padding)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This is the drag handle. Its height reuses the sheet's top-padding dimension, so
            // changing that resource changes both the handle and the gap above it. A 100 percent
            // corner radius gives it fully rounded ends.
            Box(
                modifier = Modifier
                    .size(
                        width = dimensionResource(R.dimen.payment_type_warn_bottom_sheet_close),
                        height = dimensionResource(R.dimen.payment_type_warn_bottom_sheet_top_padding)
                    )
                    .background(
                        colorResource(R.color.download_upgrade_gray),
                        RoundedCornerShape(100)
                    )
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.payment_type_warn_bottom_sheet_padding)))
            // The dimension's raw number becomes sp, so a value of 20dp yields 20.sp and follows
            // the user's font scale. The explicit colour and size override those from the
            // typography style. Full width with Start alignment keeps the text left-aligned even
            // though the column centres its children.
            Text(
                text = stringResource(id = R.string.payment_type_warn_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(R.dimen.payment_type_warn_bottom_sheet_title).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h2
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.payment_type_warn_button_padding_top)))
            Text(
                text = stringResource(id = R.string.payment_type_warn_desc),
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(R.dimen.payment_type_warn_bottom_sheet_desc).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )

            // The gap above the button is this spacer plus the button's own top padding.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.payment_type_warn_bottom_sheet_top_padding_31)))

            // The click lambda only forwards to onActionClick. The button background uses the same
            // neutral_99 colour as the text.
            TRTAdvancedButton(
                text = stringResource(id = R.string.payment_type_warn_button),
                onClick = { onActionClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.payment_type_warn_button_padding_top)),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.neutral_99)),
            )
        }
    }
}
