/*
 * Fetches all live streams through TRTInternationalService.getLiveStreams with no arguments and
 * returns the NetworkResult unchanged; per-target queues come from LiveStreamRemoteData instead.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.LiveStreamsDataContract
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamsResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class LiveStreamsRemoteData @Inject constructor(private val service: TRTInternationalService) : LiveStreamsDataContract.Remote {

    override suspend fun getLiveStreams(): NetworkResult<LiveStreamsResponse> {
        return service.getLiveStreams()
    }
}
