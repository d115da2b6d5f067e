/*
 * Loads a show's page detail by id and asks the service to delete an offline episode by id.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.ShowPageDataContract
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.data.remote.service.TRTInternationalService

import javax.inject.Inject

class ShowPageRemoteData @Inject constructor(
    private val service: TRTInternationalService
): ShowPageDataContract.Remote {

    override suspend fun getShowPageDetail(showId: String): NetworkResult<ShowPageDetail> {
        return service.getShowPageDetail(showId)
    }

    /**
     * The call goes to the service's deleteOfflineWatching. The result is typed Any, so callers
     * can read only the NetworkResult outcome.
     */
    override suspend fun deleteOfflineEpisode(id: String): NetworkResult<Any> {
        return service.deleteOfflineWatching(id)
    }

}
