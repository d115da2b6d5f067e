/*
 * Wraps a click callback; invoking this object just runs it.
 */
package com.zaldedex.tabii.android.mobile.feature.search

internal class ShowCardClickAction(
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }
}
