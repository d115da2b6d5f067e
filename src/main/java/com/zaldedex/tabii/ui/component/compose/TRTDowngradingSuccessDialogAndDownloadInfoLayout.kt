/*
 * Shows two pieces of download-related UI: a full-width success dialog with rounded top corners,
 * and a modal bottom sheet that lays a download info sheet over any screen content. The dialog
 * picks its outer padding and button padding from the device type and orientation, then passes
 * them to the shared content composable. The bottom sheet is opened and closed through the
 * ModalBottomSheetState it is given, and it forwards every download value and callback to the
 * sheet.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.uicomponent.R


@Composable
fun TRTDowngradingSuccessDialog(
    isLandscape: Boolean,
    isTablet: Boolean,
    title: String,
    description: String,
    setShowDialog: (Boolean) -> Unit
) {
    // Tablets use their own button inset; in landscape the dialog and button share one inset.
    var dialogPadding = dimensionResource(R.dimen.horizontal_padding)
    // Phones keep a zero button inset; only the tablet branch sets one.
    var buttonPadding = 0.dp
    if (isTablet) {
        buttonPadding =
            dimensionResource(R.dimen.downgrading_success_go_back_button_padding_horizontal)
        // On phones isLandscape changes nothing; on landscape tablets both insets are set from the
        // same dimension.
        if (isLandscape) {
            buttonPadding =
                dimensionResource(R.dimen.downgrading_success_go_back_padding_horizontal)
            dialogPadding = dimensionResource(R.dimen.downgrading_success_go_back_padding_horizontal)
        }
    }

    // With usePlatformDefaultWidth off, the Surface's fillMaxWidth minus dialogPadding sets the
    // width. Dismissal calls setShowDialog(false), and remember keeps that lambda until the
    // callback changes.
    Dialog(
        onDismissRequest = remember(setShowDialog) { { setShowDialog(false) } },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        val radius = dimensionResource(R.dimen.downgrading_dialog_radius)
        // Only the top corners are rounded, so the dialog looks like a sheet.
        val cornerRadius = RoundedCornerShape(
            topStart = radius,
            topEnd = radius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        )
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dialogPadding),
            shape = cornerRadius,
            color = colorResource(R.color.bottom_sheet_bg)
        ) {
            // The content gets the same setShowDialog callback as the dismiss handler.
            TRTDowngradingSuccessContent(
                title = title,
                description = description,
                buttonPadding = buttonPadding,
                setShowDialog = setShowDialog,
            )
        }
    }
}

/**
 * Every action callback defaults to null and is passed on as it is, so the sheet gets null for any
 * action the caller omits.
 */
@ExperimentalMaterialApi
@Composable
@Suppress("LongParameterList")
fun TRTTDownloadInfoBottomSheetLayout(
    modifier: Modifier,
    state: ModalBottomSheetState,
    title: String? = "",
    desc: String? = "",
    isMovie: Boolean,
    downloadPercent: Int?,
    downloadState: DownloadState,
    onPauseClick: (() -> Unit)? = null,
    onResumeClick: (() -> Unit)? = null,
    onRemoveClick: (() -> Unit)? = null,
    onRenewClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    layoutContent: @Composable () -> Unit
) {
    val bottomSheetTopRadius =
        dimensionResource(R.dimen.trt_modal_bottom_sheet_layout_top_radius)
    val bottomSheetShape = RoundedCornerShape(
        topStart = bottomSheetTopRadius,
        topEnd = bottomSheetTopRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    )
    ModalBottomSheetLayout(
        sheetContent = { TRTDownloadInfoBottomSheet(modifier,title.orEmpty(), desc.orEmpty(), isMovie, downloadPercent, downloadState, onPauseClick, onResumeClick, onRemoveClick, onRenewClick, onCancelClick) },
        sheetState = state,
        sheetShape = bottomSheetShape,
        content = layoutContent
    )
}
