/*
 * Function object that does nothing when invoked and returns Unit.
 */
package com.zaldedex.tabii.ui.component.compose

private object TestTRTBackNavigationBarNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
