/*
 * Fetches queue page rows for a given target, or the live queue, from the service.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.QueuePageDataContract
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.remote.service.TRTInternationalService

import javax.inject.Inject

class QueuePageRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : QueuePageDataContract.Remote {

    override suspend fun getQueuePages(
        targetId: String,
        shouldShuffle: Boolean,
        targetContentTypes: String?,
        targetCategoryIds: String?
    ): NetworkResult<PageRowList> {
        // orEmpty turns null content types or category ids into empty strings, so the service
        // never receives null for them. The service's argument order differs from this method's,
        // with shouldShuffle moved last.
        return service.getQueuePages(targetId, targetContentTypes.orEmpty(), targetCategoryIds.orEmpty(), shouldShuffle)
    }

    override suspend fun getLiveQueue(): NetworkResult<PageRowList> {
        return service.getLiveQueue()
    }

}
