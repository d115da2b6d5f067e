/*
 * Fetches the discover-all content for a target id by forwarding it unchanged to
 * TRTInternationalService.getDiscoverAll and returning the resulting NetworkResult without mapping
 * or error handling.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.DiscoverAllDataContract
import com.zaldedex.tabii.data.remote.response.discoverall.DiscoverAllResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class DiscoverAllRemoteData @Inject constructor(private val service: TRTInternationalService) : DiscoverAllDataContract.Remote {
    override suspend fun getDiscoverAll(targetId: String): NetworkResult<DiscoverAllResponse> {
        return service.getDiscoverAll(targetId)
    }
}
