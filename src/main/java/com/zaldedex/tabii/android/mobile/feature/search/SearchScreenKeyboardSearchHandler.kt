/*
 * Handles the keyboard's search action by hiding the software keyboard, clearing focus and logging
 * the query, without starting a search itself.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import timber.log.Timber

internal class SearchScreenKeyboardSearchHandler(
    private val keyController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        keyController?.hide()
        // force = true clears focus even when the focused node would keep it.
        focusManager.clearFocus(force = true)
        Timber.d("Search from keyboard $query")
    }
}
