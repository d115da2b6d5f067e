/*
 * Pairs a remote source and a repository that fetch the discover-all page for a String targetId,
 * each result wrapped in NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.discoverall.DiscoverAllResponse

interface DiscoverAllDataContract {

    interface Remote {
        // get discover all page response
        suspend fun getDiscoverAll(targetId: String): NetworkResult<DiscoverAllResponse>
    }

    interface Repository {
        suspend fun getDiscoverAll(targetId: String): NetworkResult<DiscoverAllResponse>
    }
}
