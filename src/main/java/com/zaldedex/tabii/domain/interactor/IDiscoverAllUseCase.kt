/*
 * Declares fetching discover-all content for a targetId, returning a NetworkResult directly
 * instead of a flow.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.discoverall.DiscoverAllResponse

interface IDiscoverAllUseCase{

    suspend fun getDiscoverAll(targetId: String): NetworkResult<DiscoverAllResponse>

}
