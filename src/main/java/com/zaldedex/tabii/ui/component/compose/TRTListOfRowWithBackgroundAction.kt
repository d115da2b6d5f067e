/*
 * Click action that fires the live callback for live rows, and otherwise passes the row's targetId
 * to discoverAllClick.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTListOfRowWithBackgroundAction(
    private val isLiveRow: Boolean,
    private val liveDiscoverAllClick: () -> Unit,
    private val rowItem: PageRowItem,
    private val discoverAllClick: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (isLiveRow) liveDiscoverAllClick.invoke()
        else {
            // Read into a local so the null check smart-casts; a non-live row with a null targetId
            // makes the click do nothing.
            val targetId = rowItem.targetId
            if (targetId != null) {
                discoverAllClick.invoke(targetId)
            }
        }
    }
}
