/*
 * Adapts a show-id callback into a request that the home view model remove that show from the
 * continue-watching list.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel

class DeleteFromContinueWatching(
    private val homeViewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(showId: String) {
        homeViewModel.deleteFromContinueWatchingList(showId)
    }
}
