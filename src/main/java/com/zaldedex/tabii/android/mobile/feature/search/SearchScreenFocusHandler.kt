/*
 * Focus callback that shows the software keyboard when the field gains focus; losing focus, or a
 * null controller, does nothing.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchScreenFocusHandler(
    private val keyController: SoftwareKeyboardController?
) : Function1<FocusState, Unit> {

    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            keyController?.show()
        }
    }
}
