/*
 * Function object that returns Unit and has no side effects.
 */
package com.zaldedex.tabii.ui.component.compose

private object TRTBackNavigationBarWithDrawableNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
