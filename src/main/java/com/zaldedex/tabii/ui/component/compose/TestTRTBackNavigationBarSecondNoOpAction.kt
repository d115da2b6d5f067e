/*
 * Function object with an empty body that returns Unit on every call.
 */
package com.zaldedex.tabii.ui.component.compose

private object TestTRTBackNavigationBarSecondNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
