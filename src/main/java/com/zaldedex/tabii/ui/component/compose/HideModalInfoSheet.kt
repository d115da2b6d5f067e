/*
 * Hides the given modal bottom sheet, suspending the caller while the sheet animates to hidden.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideModalInfoSheet(
    modalBottomSheetState: ModalBottomSheetState
){
    modalBottomSheetState.hide()
}
