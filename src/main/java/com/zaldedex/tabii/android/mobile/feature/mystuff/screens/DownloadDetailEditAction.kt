/*
 * Handles taps on the download detail edit control by reading the current MyStuffEnumStates value:
 * EDIT and CANCEL swap with each other, DELETE opens the bottom sheet, and any other state does
 * nothing.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import com.zaldedex.tabii.android.mobile.feature.mystuff.types.MyStuffEnumStates
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun downloadDetailEditAction(
    myStuffViewModel: MyStuffViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    when (myStuffViewModel.myStuffStates.value) {
        MyStuffEnumStates.EDIT -> {
            // The state and the label resource id change together, so the button text names the
            // state just entered.
            myStuffViewModel.myStuffStates.value = MyStuffEnumStates.CANCEL
            myStuffViewModel.myStuffEditText.value = MyStuffEnumStates.CANCEL.resId
        }
        MyStuffEnumStates.CANCEL -> {
            myStuffViewModel.myStuffStates.value = MyStuffEnumStates.EDIT
            myStuffViewModel.myStuffEditText.value = MyStuffEnumStates.EDIT.resId
        }
        // DELETE leaves the state unchanged, and showing the sheet suspends, hence the launched
        // coroutine.
        MyStuffEnumStates.DELETE -> {
            scope.launch {
                modalBottomSheetState.show()
            }
        }
        else -> {}
    }
}
