/*
 * Pairs remote and repository calls that fetch a live stream queue for one targetId, each result
 * wrapped in NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamResponse

interface LiveStreamDataContract {

    interface Remote {
        // get live stream response
        suspend fun getLiveStreamQueue(targetId: String): NetworkResult<LiveStreamResponse>
    }
    interface Repository {
        suspend fun getLiveStreamQueue(targetId: String): NetworkResult<LiveStreamResponse>
    }
}
