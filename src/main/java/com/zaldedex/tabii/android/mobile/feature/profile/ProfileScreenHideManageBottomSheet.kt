/*
 * Hides the modal bottom sheet, suspending until the hide completes, once manage is chosen.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideBottomSheetAfterManage(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
