/*
 * Wraps sponsoredRowClick as a Function0 object; invoke forwards the call unchanged.
 */
package com.zaldedex.tabii.ui.component.compose

internal class TRTListOfRowSponsoredRowClickAction(
    private val sponsoredRowClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        sponsoredRowClick.invoke()
    }
}
