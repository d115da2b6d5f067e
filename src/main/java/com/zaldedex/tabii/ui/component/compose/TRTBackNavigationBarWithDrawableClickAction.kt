/*
 * Function object that forwards each invocation to the supplied click callback.
 */
package com.zaldedex.tabii.ui.component.compose

private class TRTBackNavigationBarWithDrawableClickAction(
    private val actionClick: () -> Unit
) : () -> Unit {
    override fun invoke() = actionClick()
}
