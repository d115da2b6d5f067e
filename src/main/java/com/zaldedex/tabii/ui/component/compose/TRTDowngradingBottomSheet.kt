/*
 * Draws the downgrade confirmation sheet: a top-rounded panel holding a title, a scrollable
 * description and two full-width buttons, cancel then downgrade. A full-width outer column centers
 * the inner sheet, and the inner column stacks its parts top to bottom in that order. Only the
 * description region scrolls, and it is the only child given a weight, so it alone gives up height
 * when space runs short. The composable keeps no state besides the scroll position. Each button
 * tap goes straight to its callback, and the caller decides what follows.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.ui.utils.extension.drawVerticalScrollbar
import com.zaldedex.tabii.ui.utils.extension.toHtml
import com.zaldedex.tabii.uicomponent.R

/**
 * TRTDowngradingBottomSheetLayout shows this sheet when the bottom sheet type is DOWNGRADE. It
 * passes its own modifier, title, description, tablet flag and both callbacks through unchanged.
 */
@Composable
fun TRTDowngradingBottomSheet(
    modifier: Modifier,
    title: String,
    description: String,
    isTablet: Boolean,
    cancelClicked: () -> Unit,
    downgradeClicked: () -> Unit
) {
    // Tablets get extra horizontal inset on the two buttons only; on phones it is 0.dp, so the
    // buttons span the full sheet width.
    val tabletModifierVp = if (isTablet) dimensionResource(id = R.dimen.horizontal_padding) else 0.dp
    // fillMaxWidth makes the outer column as wide as the sheet area, so its horizontal centering
    // has room to work.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier goes on this inner sheet, not the outer column, so the outer
        // column can center the sheet horizontally.
        Column(
            modifier = modifier
                .background(
                    colorResource(R.color.bg_secondary),
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.downgrading_dialog_radius),
                        topEnd = dimensionResource(R.dimen.downgrading_dialog_radius)
                    )
                )
                .wrapContentSize()
                .padding(horizontal = dimensionResource(R.dimen.downgrading_bottom_sheet_horizontal_padding))
                .padding(
                    top = dimensionResource(R.dimen.downgrading_bottom_sheet_top_padding),
                    bottom = dimensionResource(R.dimen.downgrading_bottom_sheet_bottom_padding)
                )
        ) {
            // The title sits outside the scroll region. It always keeps its full height and never
            // scrolls away, however long the description is.
            Text(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.downgrading_title_top_padding)),
                text = title.toHtml().toString(),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.downgrading_title_text_size).value.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
            // One scroll state drives both the scrollbar and the scrolling, so the bar tracks the
            // real offset.
            val scrollState = rememberScrollState()
            // With weight(1f, fill = false), a long description shrinks and scrolls so the buttons
            // stay visible. A short one keeps its natural height.
            Column(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.downgrading_sub_title_top_padding))
                    .padding(bottom = dimensionResource(R.dimen.downgrading_last_text_bottom_padding))
                    .drawVerticalScrollbar(scrollState)
                    .verticalScroll(scrollState)
                    .weight(1f, fill = false)
            ) {
                // The vertical and end padding sit inside the scrolling column, so they scroll
                // with the text rather than staying fixed. The description is start-aligned, while
                // the title is centered.
                Text(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.downgrading_desc_vertical_padding))
                        .padding(end = dimensionResource(R.dimen.downgrading_desc_padding_end)),
                    text = description.toHtml().toString(),
                    color = colorResource(id = R.color.neutral_99),
                    fontSize = dimensionResource(id = R.dimen.downgrading_text_size).value.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1
                )
            }
            // Cancel comes directly under the description and has no top padding of its own. The
            // space above it comes from the scroll region's bottom padding.
            TRTAdvancedWhiteButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = tabletModifierVp),
                onClick = { cancelClicked() },
                text = stringResource(R.string.downgrade_my_plan_cancel),
                style = MaterialTheme.typography.h2
            )
            // The top padding is applied before the horizontal inset. The gap above the button
            // stays the same on phones and tablets, and only the side inset changes.
            TRTAdvancedOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.downgrading_button_padding_top))
                    .padding(horizontal = tabletModifierVp),
                onClick = { downgradeClicked() },
                text = stringResource(R.string.downgrade_my_plan),
                strokeWidth = dimensionResource(id = R.dimen.downgrading_button_stroke_width),
                color = colorResource(id = R.color.neutral_99)
            )
        }
    }
}
