/*
 * Fetches the TV guide with one argument-free service call and returns its NetworkResult of
 * TvGuideResponse directly. Any caching or refresh timing is left to callers.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.TvGuideDataContract
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService

import javax.inject.Inject

class TvGuideRemoteData @Inject constructor(
    private val service: TRTInternationalService
): TvGuideDataContract.Remote {
    override suspend fun getTvGuide(): NetworkResult<TvGuideResponse> {
        return service.getTvGuide()
    }
}
