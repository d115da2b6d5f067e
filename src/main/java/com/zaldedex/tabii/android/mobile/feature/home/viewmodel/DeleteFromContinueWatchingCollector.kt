/*
 * Handles the result of deleting from continue watching. On success it calls getContinueWatching
 * to load the list again. On failure it reports the error and clears the loading flag.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.android.mobile.viewstate.queuepage.queuePageListState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFromContinueWatchingCollector(private val viewModel: HomeViewModel) :
    FlowCollector<NetworkResult<ContinueWatchingData>> {
    override suspend fun emit(value: NetworkResult<ContinueWatchingData>) {
        when (value) {
            is NetworkResult.Success -> viewModel.getContinueWatching()
            is NetworkResult.Failure -> {
                value.apiError?.run {
                    viewModel.errorState.value = this
                }
                // Only isLoading changes here, so after a failed delete the existing row list
                // stays as it was.
                queuePageListState = queuePageListState.copy(isLoading = false)
            }

            else -> {
                /* ignore */
            }
        }
    }
}
