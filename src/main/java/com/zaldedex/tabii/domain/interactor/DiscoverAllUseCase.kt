/*
 * Implements IDiscoverAllUseCase by passing the target id straight to the injected
 * DiscoverAllRepository and returning its NetworkResult<DiscoverAllResponse> unchanged. No
 * mapping, caching or error handling happens here.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.discoverall.DiscoverAllResponse
import com.zaldedex.tabii.data.repository.DiscoverAllRepository
import javax.inject.Inject

class DiscoverAllUseCase @Inject constructor(
    private val repository: DiscoverAllRepository
) :
    IDiscoverAllUseCase {
    override suspend fun getDiscoverAll(targetId: String): NetworkResult<DiscoverAllResponse> {
        return repository.getDiscoverAll(targetId)
    }
}
