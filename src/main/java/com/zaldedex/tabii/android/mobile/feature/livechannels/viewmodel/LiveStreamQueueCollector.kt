/*
 * Maps each result of the live stream queue flow onto the view model's _state, replacing the whole
 * state every time. Progress shows loading with no list. Success shows the list and clears loading
 * and error. Failure clears the list and stores the API error.
 */
package com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel

import com.zaldedex.tabii.android.mobile.viewstate.livechannelsqueue.LiveChannelsState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamResponse

import kotlinx.coroutines.flow.FlowCollector

class LiveStreamQueueCollector(private val viewModel: LiveChannelsViewModel) :
    FlowCollector<NetworkResult<LiveStreamResponse>> {
    override suspend fun emit(result: NetworkResult<LiveStreamResponse>) {
        when (result) {
            is NetworkResult.Progress -> {
                viewModel._state.value = LiveChannelsState(liveChannelsList = null, isLoading = true, error = null)
            }

            is NetworkResult.Success<LiveStreamResponse> -> {
                viewModel._state.value = LiveChannelsState(
                    liveChannelsList = result.data,
                    isLoading = false,
                    error = null
                )
            }

            is NetworkResult.Failure<LiveStreamResponse> -> {
                // Failure stores apiError rather than the exception message, so if apiError is
                // null the state shows no list, no loading and no error.
                viewModel._state.value = LiveChannelsState(
                    liveChannelsList = null,
                    isLoading = false,
                    error = result.apiError
                )
            }
        }
    }
}
