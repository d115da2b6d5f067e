/*
 * Backs search screens by fetching the default and failed-search queues as queue pages and by
 * running paged text searches. All of these go through the injected service without local state.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.SearchDataContract
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.remote.response.search.SearchData
import com.zaldedex.tabii.data.remote.service.TRTInternationalService

import javax.inject.Inject

class SearchRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : SearchDataContract.Remote {

    /**
     * This function calls default search queue result api
     */
    override suspend fun getSearchDefaultQueue(searchDefaultQueueID: Int): NetworkResult<PageRowList> {
        // toString converts the Int id because the queue page call takes a string target; id 42,
        // for example, is sent as "42". Unlike the call in QueuePageRemoteData, no content types,
        // category ids or shuffle flag are passed.
        return service.getQueuePages(searchDefaultQueueID.toString())
    }

    /**
     * This function calls failed search default queue result api
     */
    override suspend fun getSearchFailedQueue(searchFailedQueueID: Int): NetworkResult<PageRowList> {
        return service.getQueuePages(searchFailedQueueID.toString())
    }

    /**
     * This function calls search result api
     */
    override suspend fun getSearchResult(
        limit: Int,
        pageNumber: Int,
        search: String
    ): NetworkResult<SearchData> {
        // limit, pageNumber and search are forwarded in that order without bounds checks. A zero
        // or negative value therefore reaches the service as given.
        return service.getSearchResult(
            limit,
            pageNumber,
            search
        )
    }
}
