/*
 * Gives a later caller the channel broadcast flow for one fixed slug, taken from the view model's
 * broadcast use case.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.channelbroadcast.ChannelBroadcastResponse
import kotlinx.coroutines.flow.Flow

class FetchChannelBroadcastDeferred(
    private val playerViewModel: PlayerViewModel,
    private val slug: String
) {
    suspend operator fun invoke(): Flow<NetworkResult<ChannelBroadcastResponse>> = playerViewModel.channelBroadcastUseCase.invoke(
        slug
    )
}
