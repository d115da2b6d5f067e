/*
 * Pairs remote and repository calls that fetch live streams with no parameters; unlike the queue
 * contract, no target id is passed.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamsResponse

interface LiveStreamsDataContract {
    interface Remote {
        // get live streams response
        suspend fun getLiveStreams(): NetworkResult<LiveStreamsResponse>
    }

    interface Repository {
        // get live streams response
        suspend fun getLiveStreams(): NetworkResult<LiveStreamsResponse>
    }
}
