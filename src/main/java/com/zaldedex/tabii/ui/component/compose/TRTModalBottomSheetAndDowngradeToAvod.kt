/*
 * Two stateless composables draw bottom-sheet panels: one general sheet whose parts are all
 * optional, and one fixed package-change sheet. Each places a content column inside an outer
 * full-width column that centres it horizontally. The content column has a secondary background
 * with rounded top corners and square bottom corners. Clicks are only forwarded to the callbacks
 * the caller passes in, and no state is kept between compositions. The isTablet flag adds
 * horizontal padding around the text and buttons.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R

/**
 * Every argument defaults to null, and each part is drawn only when its argument is non-null. For
 * example, passing only dialogTitle and positiveButtonText gives the close icon, the title and one
 * white button. The close icon is always drawn, so with a null closeClicked a tap on it does
 * nothing.
 */
@Composable
fun TRTModalBottomSheet(
    dialogTitle: String? = null,
    dialogText: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    imageResId: Int? = null,
    isTablet: Boolean = false,
    positiveButtonClicked: (() -> Unit)? = null,
    negativeButtonClicked: (() -> Unit)? = null,
    closeClicked: (() -> Unit)? = null
) {
    // The outer column spans the full width and wraps its height, and it centres the narrower
    // content column.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The background comes before padding in the modifier chain, so the coloured rounded shape
        // also covers the vertical padding. Putting the padding first would leave a strip outside
        // the background. The bottom corners are explicitly 0.dp, so only the top is rounded.
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.bg_secondary),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.modal_bottom_sheet_radius),
                        topEnd = dimensionResource(id = R.dimen.modal_bottom_sheet_radius),
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .wrapContentSize()
                .padding(vertical = dimensionResource(id = R.dimen.modal_bottom_sheet_padding))
            ,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Modifier.align(Alignment.End) pins the close icon to the end edge: the right in
            // left-to-right layouts and the left in right-to-left layouts. The other children stay
            // centred.
            TRTIcon(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = dimensionResource(id = R.dimen.horizontal_padding)),
                iconId = R.drawable.close,
                tintColor = colorResource(id = R.color.neutral_99),
                needPanelPadding = false
            ) {
                closeClicked?.invoke()
            }

            // Inside let, imageResId is smart-cast to a non-null Int, which painterResource needs.
            imageResId?.let {
                Image(
                    painter = painterResource(imageResId),
                    contentDescription = "ModalBottomSheetIcon",
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.downgrading_image_top_padding),
                            bottom = dimensionResource(id = R.dimen.modal_top_sheet_image_bottom_padding)
                        )
                )
            }


            // The explicit fontSize overrides the size from the h2 style. The dimension's number
            // is reused as sp, so a 20dp resource becomes 20sp and scales with the user's font
            // setting. Horizontal padding applies only on tablets and is otherwise 0.dp.
            dialogTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.downgrading_title_top_padding))
                        .padding(
                            horizontal = if (isTablet) dimensionResource(id = R.dimen.horizontal_padding) else 0.dp
                        ),
                    color = colorResource(id = R.color.neutral_99),
                    fontSize =  dimensionResource(id = R.dimen.modal_bottom_sheet_big_text_size).value.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
            }

            // The body text uses the same dp-to-sp conversion as the title, on top of the h3
            // style. Its vertical padding also sets the gap above the first button.
            dialogText?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(id = R.dimen.downgrading_desc_vertical_padding)
                        )
                        .padding(horizontal = if (isTablet) dimensionResource(id = R.dimen.horizontal_padding) else 0.dp),

                    color = colorResource(id = R.color.neutral_99),
                    fontSize =  dimensionResource(id = R.dimen.downgrading_text_size).value.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3
                )
            }

            // The outlined negative button comes before the positive one. A button is shown
            // whenever its text is set, even if its click callback is null, and a tap on it then
            // does nothing.
            negativeButtonText?.let {
                TRTAdvancedOutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.downgrading_button_padding_top)
                        )
                        .padding(horizontal = if (isTablet) dimensionResource(id = R.dimen.horizontal_padding) else 0.dp),
                    text = negativeButtonText,
                    onClick = {
                        negativeButtonClicked?.invoke()
                    },
                    color = colorResource(id = R.color.neutral_99),
                    strokeWidth = dimensionResource(id = R.dimen.downgrading_button_stroke_width)
                )
            }

            // The white positive button is always last and has the same top gap and tablet padding
            // as the negative button.
            positiveButtonText?.let {
                TRTAdvancedWhiteButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.downgrading_button_padding_top)
                        )
                        .padding(horizontal = if (isTablet) dimensionResource(id = R.dimen.horizontal_padding) else 0.dp),
                    text = positiveButtonText,
                    style = MaterialTheme.typography.h2,
                    onClick = {
                        positiveButtonClicked?.invoke()
                    }
                )
            }
        }
    }
}

/**
 * Both titles and button labels come from fixed string resources, and both callbacks are required.
 * The caller's modifier is applied to the inner coloured column, not the outer one, so it sizes or
 * places the panel itself. The background and padding are added after it.
 */
@Composable
fun TRTDowngradeToAvod(
    modifier: Modifier,
    isTablet: Boolean,
    cancelClicked: () -> Unit,
    packageCancelClicked: () -> Unit
) {
    // This outer column starts from a fresh Modifier, so the caller's modifier has no effect at
    // this level.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlike the general sheet, this panel has its own horizontal padding. The bottom corners
        // are left to RoundedCornerShape's 0.dp defaults, and the corner radius comes from a
        // separate dimension.
        Column(
            modifier = modifier
                .background(
                    color = colorResource(id = R.color.bg_secondary),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.downgrading_dialog_radius),
                        topEnd = dimensionResource(id = R.dimen.downgrading_dialog_radius)
                    )
                )
                .wrapContentSize()
                .padding(horizontal = dimensionResource(id = R.dimen.downgrading_bottom_sheet_horizontal_padding))
                .padding(
                    top = dimensionResource(id = R.dimen.downgrading_bottom_sheet_top_padding),
                    bottom = dimensionResource(id = R.dimen.downgrading_bottom_sheet_bottom_padding)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.package_change),
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.downgrading_title_top_padding)),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.downgrading_title_text_size).value.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )

            // The two padding calls add up below the description: the bottom gap is the vertical
            // padding plus the last-text padding. That sum is the only spacing above the first
            // button, which has no top padding of its own.
            Text(
                text = stringResource(id = R.string.package_change_desc),
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.downgrading_desc_vertical_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.downgrading_last_text_bottom_padding)),
                color = colorResource(id = R.color.neutral_99),
                fontSize = dimensionResource(id = R.dimen.downgrading_text_size).value.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )

            // Buttons only get side padding on tablets
            var buttonHorizontalPadding: Dp = 0.dp
            // The padding value is worked out again on every composition, so a change to isTablet
            // takes effect at once.
            if (isTablet) {
                buttonHorizontalPadding = dimensionResource(id = R.dimen.horizontal_padding)
            }

            // The label is the cancel-subscription text, and a tap calls packageCancelClicked.
            TRTAdvancedOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = buttonHorizontalPadding),
                text = stringResource(id = R.string.cancel_my_subs),
                onClick = {
                    packageCancelClicked()
                },
                color = colorResource(id = R.color.neutral_99),
                strokeWidth = dimensionResource(id = R.dimen.downgrading_button_stroke_width)
            )

            // The dismiss label is wired to cancelClicked, so the white button dismisses and the
            // outlined button above it cancels the subscription.
            TRTAdvancedWhiteButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.downgrading_button_padding_top)
                    )
                    .padding(horizontal = buttonHorizontalPadding),
                text = stringResource(id = R.string.cancel_package_dismiss),
                style = MaterialTheme.typography.h2,
                onClick = {
                    cancelClicked()
                }
            )
        }
    }
}
