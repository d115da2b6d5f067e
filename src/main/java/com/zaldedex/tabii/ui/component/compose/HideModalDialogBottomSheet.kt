/*
 * Hides the given modal bottom sheet, suspending the calling coroutine until the animation ends.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideModalDialogBottomSheet(
    state: ModalBottomSheetState
) {
    state.hide()
}
