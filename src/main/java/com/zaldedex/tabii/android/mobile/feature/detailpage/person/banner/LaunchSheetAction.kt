/*
 * Function object that opens a modal bottom sheet each time it is invoked.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.banner

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // show() suspends, so it runs in a coroutine launched in the given scope, and invoke
        // returns before the sheet finishes showing.
        scope.launch {
            state.show()
        }
    }
}
