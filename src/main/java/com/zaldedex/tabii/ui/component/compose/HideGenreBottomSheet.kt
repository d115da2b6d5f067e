/*
 * Suspends the calling coroutine until the modal bottom sheet animates to hidden.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideGenreBottomSheet(
    state: ModalBottomSheetState
) {
    state.hide()
}
