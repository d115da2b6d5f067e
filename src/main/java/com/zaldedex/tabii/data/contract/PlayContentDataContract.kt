/*
 * Defines matching remote and repository calls that request an entitlement ticket for a show id
 * and an action string, returning EntitlementData wrapped in NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData

interface PlayContentDataContract {

    interface Remote {
        suspend fun getTicket(showId: String, action: String): NetworkResult<EntitlementData>
    }

    interface Repository {
        suspend fun getTicket(showId: String, action: String): NetworkResult<EntitlementData>
    }
}
