/*
 * Writes the outcome of a channel broadcast request into a shared holder, which a completion
 * handler such as FetchChannelBroadcastCompletion reads once the collecting job ends.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.channelbroadcast.ChannelBroadcastResponse
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChannelBroadcastCollector(
    private val tvGuideEpisodeList: Ref.ObjectRef<List<TvGuideEpisode>?>
) : FlowCollector<NetworkResult<ChannelBroadcastResponse>> {
    override suspend fun emit(value: NetworkResult<ChannelBroadcastResponse>) {
        if (value is NetworkResult.Success) {
            // A success whose body has no data stores null rather than an empty list.
            tvGuideEpisodeList.element = value.data?.data
        } else {
            // Any result other than Success lands here, including Progress, so the holder is reset
            // to an empty list.
            tvGuideEpisodeList.element = emptyList()
        }
    }
}
