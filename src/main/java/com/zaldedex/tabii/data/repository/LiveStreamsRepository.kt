/*
 * Loads the list of live streams from the remote source and returns its NetworkResult to the
 * caller unchanged.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.LiveStreamsDataContract
import com.zaldedex.tabii.data.remote.data.LiveStreamsRemoteData
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamsResponse
import javax.inject.Inject

class LiveStreamsRepository @Inject constructor(
    private val remote: LiveStreamsRemoteData,
) : LiveStreamsDataContract.Repository {

    /**
     * No parameters and no local state; each call goes to the remote source.
     */
    override suspend fun getLiveStreams(): NetworkResult<LiveStreamsResponse> =
        remote.getLiveStreams()
}
