/*
 * Pairs a remote source and a repository that both fetch channel broadcast data by a String slug
 * and return it wrapped in NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.channelbroadcast.ChannelBroadcastResponse

interface ChannelBroadcastDataContract {

    interface Remote {
        // get channel broadcast response
        suspend fun getChannelBroadcast(slug: String): NetworkResult<ChannelBroadcastResponse>
    }
    interface Repository {
        suspend fun getChannelBroadcast(slug: String): NetworkResult<ChannelBroadcastResponse>
    }
}
