/*
 * Publishes a loaded live queue page as the whole page row state, replacing the rows shown before.
 * When the request fails, it posts an error state that carries the API error.
 */
package com.zaldedex.tabii.android.tv.feature.home

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for live queue page list result: on success posts PageRowList to page row state; on failure posts error state.
 */
internal class HomeViewModelLiveQueueCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<NetworkResult<PageRowList>> {
    override suspend fun emit(value: NetworkResult<PageRowList>) {
        val viewModel = viewModel
        when (value) {
            is NetworkResult.Success -> {
                // A success without data posts nothing, so the previous rows stay in place.
                value.data?.let { data ->
                    viewModel.pageRowState.postValue(
                        ViewState(
                            data = data
                        )
                    )
                }
            }

            is NetworkResult.Failure -> {
                // Unlike the continue-watching failure, this uses positional arguments. The API
                // error goes in the sixth slot and true in the last, and all other slots are null
                // or false.
                viewModel.pageRowState.postValue(
                    ViewState(null, false, null, false, null, value.apiError, true)
                )
            }

            else -> Unit
        }
    }
}
