/*
 * Draws a bottom-sheet style panel that asks whether to delete a downloaded item and offers two
 * tappable rows, one to delete and one to cancel. The composable keeps no state of its own. Each
 * row forwards its tap to the lambda passed in, so the caller decides what deleting or dismissing
 * means and whether the panel leaves the screen. The only layout switch is isTablet, which changes
 * how the inner column aligns its children.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

/**
 * isTablet defaults to false, which gives the centered phone layout. Both callbacks are required
 * and have no defaults, so every caller must handle delete and cancel explicitly.
 */
@Composable
fun TRTDownloadsItemDelete(
    isTablet: Boolean = false,
    onDeleteItemClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The background and the border use the same shape, rounded only on the top corners, so the
    // outline follows the sheet's curve and the bottom edge stays square. fillMaxWidth comes after
    // wrapContentSize, so the panel spans the full available width.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.bg_secondary),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.download_series_deletes_dialog_radius),
                    topEnd = dimensionResource(id = R.dimen.download_series_deletes_dialog_radius)
                )
            )
            .wrapContentSize()
            .fillMaxWidth()
            .border(
                width = 0.5.dp,
                color = colorResource(id = R.color.download_options_white_80),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.download_series_deletes_dialog_radius),
                    topEnd = dimensionResource(id = R.dimen.download_series_deletes_dialog_radius)
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the drag-handle bar. One dimen supplies both its top padding and its height, so
        // changing it moves the bar and resizes it at once. RoundedCornerShape(100) is given as a
        // percentage, which gives the bar fully rounded ends.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.download_series_delete_top_padding))
                .size(
                    width = dimensionResource(id = R.dimen.download_series_delete_close),
                    height = dimensionResource(id = R.dimen.download_series_delete_top_padding)
                )
                .background(
                    color = colorResource(id = R.color.download_options_gray),
                    shape = RoundedCornerShape(100)
                )
        )
        // On tablets the children are aligned to the start, and on phones they are centered. The
        // text inside still uses TextAlign.Start in both cases.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = dimensionResource(id = R.dimen.download_series_delete_horizontal_padding))
                .padding(bottom = dimensionResource(id = R.dimen.download_series_delete_padding_10dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = if (isTablet) Alignment.Start else Alignment.CenterHorizontally
        ) {
            // The dimension value is converted with .value.sp, so a 16dp dimen becomes 16.sp. That
            // explicit fontSize overrides the size that comes from the h3 style. The other two
            // labels use the same pattern.
            Text(
                text = stringResource(R.string.downloaded_series_item_question),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.download_series_delete_padding_24dp),
                        bottom = dimensionResource(id = R.dimen.download_series_delete_padding_32dp)
                    ),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.download_series_delete_16sp).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h3
            )
            // padding is applied before clickable, so the 20dp vertical padding sits outside the
            // click target. The tappable area is only the row's content height, and the ripple
            // does not cover the padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen.download_series_delete_padding_20dp)
                    )
                    .clickable(onClick = onDeleteItemClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon's contentDescription reuses the delete label string, so a screen reader
                // announces the same word that is shown visually. The error_50 tint matches the
                // label colour, marking the action as destructive.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(R.string.downloaded_series_item_delete),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = dimensionResource(id = R.dimen.download_series_delete_padding_10dp)),
                    tint = colorResource(id = R.color.error_50)
                )
                // fillMaxWidth makes the label take up the rest of the row after the icon and its
                // end padding. The text is start-aligned inside that remaining space.
                Text(
                    text = stringResource(R.string.downloaded_series_item_delete),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.error_50),
                    fontSize = dimensionResource(id = R.dimen.download_series_delete_16sp).value.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h3
                )
            }
            // startIndent 0.dp makes the divider run the full width of the inner column between
            // the two actions.
            Divider(
                color = colorResource(id = R.color.download_options_white_25),
                modifier = Modifier.fillMaxWidth(),
                thickness = dimensionResource(id = R.dimen.download_series_delete_border_1dp),
                startIndent = 0.dp
            )
            // This row has the same padding-then-clickable ordering as the delete row, so its
            // touch target also excludes the vertical padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen.download_series_delete_padding_20dp)
                    )
                    .clickable(onClick = onCancelClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The cancel row has no icon, so a start padding indents its label instead. The
                // underline sets it apart from the red delete action.
                Text(
                    text = stringResource(R.string.downloaded_series_item_cancel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = dimensionResource(id = R.dimen.download_series_delete_padding_34dp)),
                    color = colorResource(id = R.color.neutral_99),
                    fontSize = dimensionResource(id = R.dimen.download_series_delete_16sp).value.sp,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h3
                )
            }
        }
    }
}
