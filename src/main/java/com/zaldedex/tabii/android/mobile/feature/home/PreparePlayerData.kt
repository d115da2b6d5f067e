/*
 * Asks the home view model to prepare player data for a show id and content type, adding the row
 * type of its row item.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

class PreparePlayerData(
    private val homeViewModel: HomeViewModel,
    private val rowItem: PageRowItem
) : (String, String) -> Unit {
    /**
     * The row type comes from the row item fixed at construction, not from the call, so every call
     * on one instance uses it.
     */
    override fun invoke(showId: String, contentType: String) {
        homeViewModel.preparePlayerData(
            showId, contentType, rowItem.rowType
        )
    }
}
