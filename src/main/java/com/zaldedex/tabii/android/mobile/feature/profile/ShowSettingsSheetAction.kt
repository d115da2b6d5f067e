/*
 * Opens a modal bottom sheet when invoked, by launching a coroutine because show() suspends.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSettingsSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so invoke does not wait for the sheet to open.
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
