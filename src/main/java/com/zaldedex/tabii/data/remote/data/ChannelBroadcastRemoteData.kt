/*
 * Looks up one channel's broadcast by passing the slug, unchecked, as the named slug argument of
 * TRTInternationalService.getChannelBroadcast and returning its NetworkResult unchanged; empty or
 * malformed slugs are not filtered here.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.ChannelBroadcastDataContract
import com.zaldedex.tabii.data.remote.response.channelbroadcast.ChannelBroadcastResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class ChannelBroadcastRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : ChannelBroadcastDataContract.Remote {
    override suspend fun getChannelBroadcast(slug: String): NetworkResult<ChannelBroadcastResponse> {
        return service.getChannelBroadcast(slug = slug)
    }
}
