/*
 * Singleton String callback that discards its argument and returns Unit.
 */
package com.zaldedex.tabii.ui.component.compose

internal object TRTListOfRowSponsoredIgnoreText1 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
