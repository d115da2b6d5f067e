/*
 * Handles a continue-watching save result the same way as the fallback collector. A successful
 * save of a finished item triggers the next-episode entry, and every other result causes no
 * further call.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import kotlinx.coroutines.flow.FlowCollector

class AddContinueWatchingSecondCollector(
    private val addContinueWatchingModel: AddToContinueWatchingListDataModel,
    private val playerViewModel: PlayerViewModel
) : FlowCollector<NetworkResult<Void>> {
    override suspend fun emit(value: NetworkResult<Void>) {
        // A successful save of an unfinished item ends here with no follow-up call.
        if (value is NetworkResult.Success) {
            if (addContinueWatchingModel.finished) {
                playerViewModel.sendNextEpisodeContinueWatching()
            }
        } else {
            value is NetworkResult.Failure
        }
    }
}
