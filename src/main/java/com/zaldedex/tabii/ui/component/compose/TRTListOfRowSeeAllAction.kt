/*
 * Click action that picks one of two callbacks based on the row's type each time it is invoked.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes

internal class TRTListOfRowSeeAllAction(
    private val rowItem: PageRowItem,
    private val tvGuideClick: () -> Unit,
    private val seeAllClick: (PageRowItem) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Compares against the TV_GUIDE entry's rowType; any other value, including unknown types,
        // falls through to seeAllClick with the row.
        if (rowItem.rowType == PageRowItemTypes.TV_GUIDE.rowType) {
            tvGuideClick.invoke()
        } else {
            seeAllClick.invoke(rowItem)
        }
    }
}
