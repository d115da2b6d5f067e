/*
 * Fetches broadcast data for a channel identified by its slug. The slug is forwarded as given to
 * the remote source, and its NetworkResult comes back unchanged, with no validation or caching
 * here.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.ChannelBroadcastDataContract
import com.zaldedex.tabii.data.remote.data.ChannelBroadcastRemoteData
import com.zaldedex.tabii.data.remote.response.channelbroadcast.ChannelBroadcastResponse
import javax.inject.Inject

class ChannelBroadcastRepository @Inject constructor(
    private val remote: ChannelBroadcastRemoteData
) :  ChannelBroadcastDataContract.Repository{

    override suspend fun getChannelBroadcast(slug: String): NetworkResult<ChannelBroadcastResponse> = remote.getChannelBroadcast(slug)
}
