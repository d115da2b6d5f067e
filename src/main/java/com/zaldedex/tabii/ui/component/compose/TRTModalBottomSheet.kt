/*
 * Wraps the caller's screen content in a Material modal bottom sheet whose sheet body is
 * TRTModalDialogBottomSheet, with one ModalBottomSheetState controlling both.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zaldedex.tabii.uicomponent.R
import kotlinx.coroutines.CoroutineScope

// Modal bottom sheet layout that shows the dialog sheet over the screen content.
@Composable
fun TRTModalDialogBottomSheetLayout(
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    titleText: String = "",
    messageText: String,
    outlineButtonText: String,
    actionButtonText: String,
    onActionClick: () -> Unit,
    layoutContent: @Composable () -> Unit,
) {
    // Only the top corners are rounded, both with the same dimension resource, so the bottom
    // corners keep zero radius.
    val shape = RoundedCornerShape(
        topStart = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_layout_top_radius),
        topEnd = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_layout_top_radius)
    )
    // The same state is passed as sheetState and into the sheet body, so both act on one sheet;
    // the modifier goes to the sheet body, not to this layout.
    ModalBottomSheetLayout(
        sheetContent = {
            TRTModalDialogBottomSheet(
                modifier,
                scope,
                state,
                titleText,
                messageText,
                outlineButtonText,
                actionButtonText,
                { onActionClick() }
            )
        },
        sheetShape = shape,
        sheetState = state,
        content = layoutContent
    )
}
