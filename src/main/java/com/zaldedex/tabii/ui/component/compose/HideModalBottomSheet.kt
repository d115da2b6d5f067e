/*
 * Suspends until the modal bottom sheet finishes hiding, so it must run in a coroutine.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
