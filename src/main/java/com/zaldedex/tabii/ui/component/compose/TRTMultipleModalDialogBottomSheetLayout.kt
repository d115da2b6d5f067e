/*
 * Draws a modal bottom sheet over the given screen content and picks the sheet's body from
 * uiState.value.bottomSheetType, so changing that type swaps the sheet on the next recomposition.
 * The passed ModalBottomSheetState is shared by the layout and the chosen sheet. This function
 * never shows the sheet itself and only hides it from the upgrade-package callbacks, so the holder
 * of state must set the type before opening it.
 */
package com.zaldedex.tabii.ui.component.compose

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.uicomponent.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Wraps the layout content in a modal bottom sheet and picks which sheet to show
// based on the current UI state.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTMultipleModalDialogBottomSheetLayout(
    context: Context,
    isLandscape: Boolean,
    modifier: Modifier,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    title: String,
    description: String,
    uiState: State<ShowDetailBottomSheetState>,
    isTablet: Boolean,
    seeAllPlansClicked: (fragmentName: String) -> Unit,
    seasonNumber: Int,
    episodeNumber: Int,
    showTitle: String? = null,
    episodeTitle: String? = null,
    audioList: List<String?>? = null,
    subtitleList: List<String?>? = null,
    quality: Int,
    downloadPercent: MutableState<Float>,
    downloadState: MutableState<DownloadState>,
    onCancelClick: () -> Unit,
    onHideBottomSheetClick: () -> Unit,
    layoutContent: @Composable () -> Unit
) {
    // Only the top corners are rounded, so the sheet's lower edge stays square where it meets the
    // bottom of the screen.
    val radius = dimensionResource(id = R.dimen.trt_modal_bottom_sheet_layout_top_radius)
    val shape = RoundedCornerShape(topStart = radius, topEnd = radius)
    // Reading uiState.value inside sheetContent ties only the sheet body to that state. Any type
    // without a branch leaves the sheet empty while layoutContent still draws behind it.
    ModalBottomSheetLayout(
        sheetContent = {
            when (uiState.value.bottomSheetType) {
                ShowDetailBottomSheets.MODAL_DIALOG -> {
                    // The info sheet receives scope and state so it can dismiss itself.
                    TRTModalInfoBottomSheet(
                        modifier = modifier,
                        scope = scope,
                        state = state,
                        title = title,
                        description = description
                    )
                }
                ShowDetailBottomSheets.DOWNLOAD_UPGRADE_PACKAGE -> {
                    // Both callbacks hide the sheet only while it is visible, which skips a hide
                    // call on a sheet that is already hidden. In seeAllPlansClicked the caller's
                    // callback runs first with the fragment name, and then the suspending hide is
                    // launched in scope, so it does not block that call.
                    TRTDownloadUpgradePackage(
                        context = context,
                        isLandscape = isLandscape,
                        isTablet = isTablet,
                        title = title,
                        description = description,
                        dismissClicked = { scope.launch { if (state.isVisible) state.hide() } },
                        seeAllPlansClicked = { fragmentName ->
                            seeAllPlansClicked.invoke(fragmentName)
                            scope.launch { if (state.isVisible) state.hide() }
                        }
                    )
                }
                // This sheet is not opened from downloads, and its pause and detail callbacks
                // do nothing. Only onHideBottomSheetClick lets the caller close it.
                ShowDetailBottomSheets.DOWNLOAD_DETAIL -> {
                    // filterNotNull drops null entries but keeps a null list as null. For example,
                    // an audioList of ["a", null, "b"] becomes ["a", "b"], while a null audioList
                    // stays null.
                    TRTDownloadOptionsAndDetails(
                        isFromDownload = false,
                        isTablet = isTablet,
                        null,
                        seasonNumber = seasonNumber,
                        title = showTitle,
                        episodeNumber = episodeNumber,
                        episodeTitle = episodeTitle,
                        audioList = audioList?.filterNotNull(),
                        subtitleList = subtitleList?.filterNotNull(),
                        quality = quality,
                        context = context,
                        downloadPercent = downloadPercent,
                        downloadState = downloadState,
                        onPauseClick = {},
                        onCancelClick = onCancelClick,
                        onDetailClick = {},
                        onHideBottomSheetClick = onHideBottomSheetClick
                    )
                }
                else -> {}
            }
        },
        sheetState = state,
        sheetShape = shape,
        content = layoutContent
    )
}
