/*
 * Builds a Material modal bottom sheet that shows a title and a description under a close icon,
 * laid over whatever screen content the caller supplies. The layout function puts the info sheet
 * in ModalBottomSheetLayout's sheet slot and the caller's content behind it. The layout and the
 * sheet share one ModalBottomSheetState and one CoroutineScope, so the caller shows the sheet
 * through that state and the close icon hides it through the same state. All sizes, paddings and
 * radii come from dimension resources.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldedex.tabii.uicomponent.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The modifier reaches only the sheet's outer Column, not the ModalBottomSheetLayout itself.
 */
@ExperimentalMaterialApi
@Composable
fun TRTModalInfoBottomSheetLayout(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    title: String,
    description: String,
    layoutContent: @Composable () -> Unit
) {
    // Only the top corners are rounded, both with the same radius, so the bottom edge stays
    // square.
    val shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.trt_modal_bottom_sheet_layout_top_radius),
        topEnd = dimensionResource(R.dimen.trt_modal_bottom_sheet_layout_top_radius)
    )
    // Passing the same state as sheetState ties the icon's hide() call to this layout's
    // visibility.
    ModalBottomSheetLayout(
        sheetContent = {
            TRTModalInfoBottomSheet(
                modifier = modifier,
                scope = scope,
                state = state,
                title = title,
                description = description
            )
        },
        sheetState = state,
        sheetShape = shape,
        content = layoutContent
    )
}

@ExperimentalMaterialApi
@Composable
fun TRTModalInfoBottomSheet(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    title: String,
    description: String
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(R.dimen.trt_modal_info_bottom_sheet_column_horizontal_padding))
    ) {
        // The full-width Box with CenterEnd alignment pins the icon to the trailing edge of a
        // fixed-height row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.trt_modal_bottom_sheet_box_height)),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Close icon hides the sheet
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.clickable {
                    // hide() is a suspend function and the click lambda is not, so it runs in a
                    // coroutine on the caller's scope.
                    scope.launch {
                        state.hide()
                    }
                }
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = dimensionResource(R.dimen.trt_modal_bottom_sheet_text_vertical_padding))
        ) {
            // The fontSize reuses the numeric value of a dp resource as sp, so a 16dp resource
            // becomes 16.sp; this explicit size overrides the size in the h1 style.
            Text(
                text = title,
                fontSize = dimensionResource(R.dimen.trt_modal_bottom_sheet_message_text_size).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h1
            )
            // This spacer separates the title from the description.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.trt_modal_info_bottom_sheet_spacer)))
            Text(
                text = description,
                fontSize = dimensionResource(R.dimen.trt_modal_bottom_sheet_description_text_size).value.sp,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
            // This spacer adds space below the description, before the bottom of the sheet.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.trt_modal_info_bottom_sheet_spacer_bottom)))
        }
    }
}
