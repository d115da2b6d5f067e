/*
 * Declares a single parameterless TV guide fetch, with the same signature in Remote and
 * Repository, returning TvGuideResponse in NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideResponse

interface TvGuideDataContract {
    interface Remote {
        suspend fun getTvGuide(): NetworkResult<TvGuideResponse>

    }

    interface Repository {
        suspend fun getTvGuide(): NetworkResult<TvGuideResponse>

    }
}
