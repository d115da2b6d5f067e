/*
 * Opens a modal bottom sheet on click by launching a coroutine in the given scope, because showing
 * the sheet is a suspending call.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.banner

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetClick(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { state.show() }
    }
}
