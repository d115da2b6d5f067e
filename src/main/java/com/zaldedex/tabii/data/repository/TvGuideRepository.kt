/*
 * Supplies the TV guide by forwarding the contract's single call to TvGuideRemoteData and
 * returning its NetworkResult unchanged, with no caching.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.TvGuideDataContract
import com.zaldedex.tabii.data.remote.data.TvGuideRemoteData
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideResponse
import javax.inject.Inject

class TvGuideRepository @Inject constructor(
    private val remote: TvGuideRemoteData
) : TvGuideDataContract.Repository {

    override suspend fun getTvGuide(): NetworkResult<TvGuideResponse> {
        return remote.getTvGuide()
    }

}
