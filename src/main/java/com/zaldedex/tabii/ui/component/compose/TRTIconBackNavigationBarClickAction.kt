/*
 * Function object that passes each invocation on to the navigation icon callback.
 */
package com.zaldedex.tabii.ui.component.compose

private class TRTIconBackNavigationBarClickAction(
    private val navigationIconClick: () -> Unit
) : () -> Unit {
    override fun invoke() = navigationIconClick()
}
