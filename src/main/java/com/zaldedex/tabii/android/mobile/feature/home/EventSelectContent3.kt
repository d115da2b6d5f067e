/*
 * Sends a content selection event to the home view model, made up of the selected row item and its
 * position.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

class EventSelectContent3(
    private val homeViewModel: HomeViewModel
) : (PageRowItem, Int) -> Unit {
    /**
     * The item and the position pass straight through in their original order.
     */
    override fun invoke(rowItemSelectContent: PageRowItem, position: Int) {
        homeViewModel.eventSelectContent(
            rowItemSelectContent, position
        )
    }
}
