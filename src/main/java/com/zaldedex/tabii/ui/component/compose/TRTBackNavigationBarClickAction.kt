/*
 * Function object that forwards each call to the wrapped click callback.
 */
package com.zaldedex.tabii.ui.component.compose

private class TRTBackNavigationBarClickAction(
    private val actionClick: () -> Unit
) : () -> Unit {
    override fun invoke() = actionClick()
}
