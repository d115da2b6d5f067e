/*
 * Function object whose invocation does nothing and returns Unit.
 */
package com.zaldedex.tabii.ui.component.compose

private object TRTBackNavigationBarNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
