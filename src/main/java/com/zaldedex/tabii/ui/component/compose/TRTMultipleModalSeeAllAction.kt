/*
 * Wraps a see-all click handler so that a click with the button text first hides the sheet, then
 * forwards that text.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TRTMultipleModalSeeAllAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val seeAllPlansClicked: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(buttonText: String) {
        // The callback runs only once the sheet has finished hiding.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }.invokeOnCompletion {
            seeAllPlansClicked(buttonText)
        }
    }
}
