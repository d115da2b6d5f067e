/*
 * Composable that passes the current passwordVisibility.value to content; reading it here ties
 * recomposition to that state.
 */
package com.zaldedex.tabii.ui.component.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun TRTTextFieldVisibilityContent(
    content: @Composable (Boolean) -> Unit,
    passwordVisibility: MutableState<Boolean>,
) {
    content(passwordVisibility.value)
}
