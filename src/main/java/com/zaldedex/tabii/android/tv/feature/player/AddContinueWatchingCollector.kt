package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import kotlinx.coroutines.flow.FlowCollector

class AddContinueWatchingCollector(
    private val addContinueWatchingModel: AddToContinueWatchingListDataModel,
    private val playerViewModel: PlayerViewModel
) : FlowCollector<NetworkResult<Void>> {
    /**
     * A successful save of a finished item moves on to the next episode; a failed one is sent to
     * the fallback writer.
     */
    override suspend fun emit(value: NetworkResult<Void>) {
        if (value is NetworkResult.Success) {
            if (addContinueWatchingModel.finished) {
                playerViewModel.sendNextEpisodeContinueWatching()
            }
        } else if (value is NetworkResult.Failure) {
            playerViewModel.addContinueWatchingFallback(addContinueWatchingModel)
        }
    }
}
