/*
 * Shows one of three modal bottom sheets over caller-supplied screen content. The caller's
 * ModalBottomSheetState drives the sheet's visibility, and a separate State's bottomSheetType
 * drives its contents. Callback lambdas go straight to the chosen sheet, so the caller handles
 * every action.
 */
package com.zaldedex.tabii.ui.component.compose

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Wraps the layout content in a modal bottom sheet and picks which sheet to show from the UI state.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TRTDowngradingBottomSheetLayout(
    modifier: Modifier,
    state: ModalBottomSheetState,
    title: String,
    description: String,
    context: Context,
    isTablet: Boolean,
    uiState: State<PaymentPackageSelectionBottomSheetState>,
    onActionClick: () -> Unit,
    cancelClicked: () -> Unit,
    downgradeClicked: () -> Unit,
    packageCancelClicked: () -> Unit,
    layoutContent: @Composable () -> Unit
) {
    // The sheet background is transparent, so any visible surface comes from the chosen sheet
    // composable itself.
    ModalBottomSheetLayout(
        sheetState = state,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.White,
        sheetContent = {

            when(uiState.value.bottomSheetType){
                // Reading uiState.value here recomposes the sheet when the type changes. Title and
                // description are used only by this downgrade sheet.
                PaymentPackageSelectionBottomSheets.DOWNGRADE -> TRTDowngradingBottomSheet(
                    modifier = modifier,
                    title = title,
                    description = description,
                    isTablet = isTablet,
                    cancelClicked = cancelClicked,
                    downgradeClicked = downgradeClicked
                )

                PaymentPackageSelectionBottomSheets.PAYMENT_TYPE_WARN -> PaymentTypeWarn(
                    onActionClick = { onActionClick() }
                )

                // This sheet gets packageCancelClicked instead of downgradeClicked. Any other type
                // falls to the empty branch, leaving a blank sheet, so set the type before
                // expanding state.
                PaymentPackageSelectionBottomSheets.DOWNGRADE_TO_AVOD -> TRTDowngradeToAvod(
                    modifier = modifier,
                    isTablet = isTablet,
                    cancelClicked = cancelClicked,
                    packageCancelClicked =  packageCancelClicked,
                )

                else -> {

                }
            }
        },
        content = layoutContent
    )
}
