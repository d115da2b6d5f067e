/*
 * Loads discover-all content for a target id by forwarding the id to the remote source and
 * returning its NetworkResult unchanged, adding no caching, mapping or error handling of its own.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.DiscoverAllDataContract
import com.zaldedex.tabii.data.remote.data.DiscoverAllRemoteData
import com.zaldedex.tabii.data.remote.response.discoverall.DiscoverAllResponse
import javax.inject.Inject

class DiscoverAllRepository @Inject constructor(
    private val remote: DiscoverAllRemoteData
) :  DiscoverAllDataContract.Repository {

    override suspend fun getDiscoverAll(targetId: String): NetworkResult<DiscoverAllResponse> = remote.getDiscoverAll(targetId)

}
