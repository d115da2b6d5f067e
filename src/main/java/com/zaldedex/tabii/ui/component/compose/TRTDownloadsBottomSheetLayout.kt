/*
 * Wraps the caller's screen content in a modal bottom sheet whose body is picked from the
 * bottomSheetType in uiState: a download detail view or a delete confirmation. The caller owns the
 * sheet state and should set the type before showing the sheet. Any other type gives an empty
 * sheet. The one onCancelClick callback is shared by both sheet bodies.
 */
package com.zaldedex.tabii.ui.component.compose

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState

/**
 * Passes downloadPercent and downloadState on as MutableState rather than as plain values, so the
 * detail view gets the live holders and not a copy taken at call time.
 */
@ExperimentalMaterialApi
@Composable
fun TRTDownloadsBottomSheetLayout(
    modifier: Modifier,
    isTablet: Boolean = false,
    onDeleteItemClick: () -> Unit,
    onCancelClick: () -> Unit,
    state: ModalBottomSheetState,
    uiState: State<DownloadScreensBottomSheetState>,
    seasonNumber: Int,
    title: String,
    episodeNumber: Int,
    episodeTitle: String? = null,
    audioList: List<String>? = null,
    subtitleList: List<String>?= null,
    quality: Int,
    downloadPercent: MutableState<Float>,
    context: Context,
    downloadState: MutableState<DownloadState>,
    onDownloadDetailCancelClick: () -> Unit,
    layoutContent: @Composable () -> Unit,
) {
    // Zero elevation and a transparent sheet background mean the sheet body must draw its own
    // visible surface. White is the default content color for text and icons inside it.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = state,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.White,
        sheetContent = {
            // The sheet content depends on which bottom sheet is currently requested
            when (uiState.value.bottomSheetType) {
                DownloadScreensBottomSheets.DOWNLOAD_DETAIL -> {
                    // The arguments are positional, so their order must match that function's
                    // parameter list exactly. Two callback slots get empty lambdas, so those
                    // actions do nothing from this sheet.
                    TRTDownloadOptionsAndDetails(
                        true,
                        isTablet,
                        null,
                        title,
                        seasonNumber,
                        episodeNumber,
                        episodeTitle,
                        audioList,
                        subtitleList,
                        quality,
                        downloadPercent,
                        context,
                        downloadState,
                        {},
                        onDownloadDetailCancelClick,
                        {},
                        onCancelClick
                    )
                }
                DownloadScreensBottomSheets.DELETE_DIALOG -> {
                    // This receives the same onCancelClick as the last argument of the detail
                    // view, so cancelling from either sheet runs the same handler.
                    TRTDownloadsItemDelete(isTablet, onDeleteItemClick, onCancelClick)
                }
                else -> {}
            }
        },
        content = layoutContent
    )
}
