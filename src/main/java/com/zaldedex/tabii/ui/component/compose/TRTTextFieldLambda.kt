/*
 * Singleton (String) -> Unit whose invoke ignores its input and returns immediately.
 */
package com.zaldedex.tabii.ui.component.compose

private object TRTTextFieldLambda : (String) -> Unit {
    override fun invoke(it: String) {}
}
