/*
 * Closes the dialog by calling the visibility setter with false.
 */
package com.zaldedex.tabii.ui.component.compose

internal class DismissSuccessDialog(
    private val setShowDialog: (Boolean) -> Unit,
): () -> Unit {
    override fun invoke() {
        setShowDialog.invoke(false)
    }
}
