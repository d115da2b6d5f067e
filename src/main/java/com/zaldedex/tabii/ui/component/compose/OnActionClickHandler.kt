/*
 * Wraps onActionClick in a new lambda that forwards each call to it.
 */
package com.zaldedex.tabii.ui.component.compose

internal fun onActionClickHandler(
    onActionClick: () -> Unit
): () -> Unit = {
    onActionClick()
}
