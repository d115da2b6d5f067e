/*
 * Lets non-suspending callers close a modal bottom sheet by launching the hide in the supplied
 * coroutine scope.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TRTMultipleModalHideAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once; the hide runs asynchronously and stops if the scope is
        // cancelled.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
