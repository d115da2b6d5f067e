/*
 * Requests an entitlement ticket for a show by passing the show id and action string to the remote
 * source. The result, success or failure, is returned unchanged and nothing is stored.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.PlayContentDataContract
import com.zaldedex.tabii.data.remote.data.PlayContentRemoteData
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import javax.inject.Inject

class PlayContentRepository @Inject constructor(
    private val remote : PlayContentRemoteData
) : PlayContentDataContract.Repository {

    override suspend fun getTicket(
        showId: String,
        action: String
    ): NetworkResult<EntitlementData> {
        return remote.getTicket(showId, action)
    }
}
