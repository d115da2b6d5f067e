/*
 * Fetches the live stream queue for one target id by forwarding it to
 * TRTInternationalService.getLiveStreamQueue and returning its NetworkResult unchanged, unlike
 * LiveStreamsRemoteData, which lists streams without an id.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.LiveStreamDataContract
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class LiveStreamRemoteData @Inject constructor(private val service: TRTInternationalService) : LiveStreamDataContract.Remote {

    override suspend fun getLiveStreamQueue(targetId: String): NetworkResult<LiveStreamResponse> {
        return service.getLiveStreamQueue(targetId)
    }
}
