/*
 * Must be called from a coroutine, since hiding the modal bottom sheet suspends until it
 * completes.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheetEffect(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
