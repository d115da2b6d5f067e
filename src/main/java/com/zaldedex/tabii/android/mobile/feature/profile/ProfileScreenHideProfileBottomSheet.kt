/*
 * Hides the modal bottom sheet, suspending until the hide completes, once a profile is selected.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideBottomSheetAfterSelect(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
