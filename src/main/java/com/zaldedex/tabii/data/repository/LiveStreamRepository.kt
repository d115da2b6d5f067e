/*
 * Fetches the live stream queue for one target by calling the remote source directly, returning
 * its NetworkResult as is.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.LiveStreamDataContract
import com.zaldedex.tabii.data.remote.data.LiveStreamRemoteData
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamResponse
import javax.inject.Inject

class LiveStreamRepository @Inject constructor(
    private val remote: LiveStreamRemoteData,
) : LiveStreamDataContract.Repository {
    /**
     * targetId goes to the remote call unchanged, and any failure comes back to the caller without
     * being wrapped.
     */
    override suspend fun getLiveStreamQueue(targetId: String): NetworkResult<LiveStreamResponse> =
        remote.getLiveStreamQueue(targetId)
}
