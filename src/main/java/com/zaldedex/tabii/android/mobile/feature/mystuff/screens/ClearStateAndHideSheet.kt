/*
 * Resets the My Stuff view model state right away, then hides the modal bottom sheet in a
 * coroutine on the caller's scope.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun clearStatesAndHideSheet(
    myStuffViewModel: MyStuffViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    myStuffViewModel.clearState()
    // Hiding suspends while the sheet animates, so it runs in a launched coroutine.
    scope.launch {
        modalBottomSheetState.hide()
    }
}
