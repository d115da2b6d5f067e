/*
 * Requests an entitlement ticket for a show by handing the show id and action strings to the
 * service untouched. No validation or mapping happens here, and the service's NetworkResult is
 * returned directly.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.PlayContentDataContract
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.service.TRTInternationalService

import javax.inject.Inject

class PlayContentRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : PlayContentDataContract.Remote {

    override suspend fun getTicket(showId: String, action: String): NetworkResult<EntitlementData> {
        return service.getTicket(showId, action)
    }
}
