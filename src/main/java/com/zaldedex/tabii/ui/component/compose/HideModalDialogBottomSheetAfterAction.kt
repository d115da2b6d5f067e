/*
 * Suspends the calling coroutine while the given modal bottom sheet animates closed, returning
 * once it is hidden.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideModalDialogBottomSheetAfterAction(
    state: ModalBottomSheetState
) {
    state.hide()
}
