/*
 * Handles the result of the fallback continue-watching save. When it succeeds and the saved item
 * is marked finished, it asks the player view model to send the next episode's entry. No result is
 * passed on to the fallback writer again.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import kotlinx.coroutines.flow.FlowCollector

class AddContinueWatchingFallbackCollector(
    private val addContinueWatchingModel: AddToContinueWatchingListDataModel,
    private val playerViewModel: PlayerViewModel
) : FlowCollector<NetworkResult<Void>> {
    override suspend fun emit(value: NetworkResult<Void>) {
        // Only a successful save acts, and only a finished item moves playback tracking on to the
        // next episode.
        if (value is NetworkResult.Success) {
            if (addContinueWatchingModel.finished) {
                playerViewModel.sendNextEpisodeContinueWatching()
            }
        } else {
            value is NetworkResult.Failure
        }
    }
}
