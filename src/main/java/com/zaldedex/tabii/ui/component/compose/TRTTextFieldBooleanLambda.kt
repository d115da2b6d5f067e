/*
 * Stateless (String) -> Boolean object that answers false for every input.
 */
package com.zaldedex.tabii.ui.component.compose

private object TRTTextFieldBooleanLambda : (String) -> Boolean {
    override fun invoke(it: String): Boolean = false
}
