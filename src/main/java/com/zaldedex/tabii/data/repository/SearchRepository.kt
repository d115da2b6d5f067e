/*
 * Forwards search queries and search queue lookups to the remote source. It returns each
 * NetworkResult unchanged, with no caching or error handling of its own.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.SearchDataContract
import com.zaldedex.tabii.data.remote.data.SearchRemoteData
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.remote.response.search.SearchData
import javax.inject.Inject

class SearchRepository @Inject constructor(
    private val remote: SearchRemoteData
) : SearchDataContract.Repository {

    /**
     * Paging is entirely decided by limit and pageNumber, which are passed through without checks.
     */
    override suspend fun getSearchResult(
        limit: Int,
        pageNumber: Int,
        search: String
    ): NetworkResult<SearchData> =
        remote.getSearchResult(limit = limit, pageNumber = pageNumber, search = search)

    /**
     * Returns the queue shown by default, chosen by its numeric id.
     */
    override suspend fun getSearchDefaultQueue(searchDefaultQueueID: Int): NetworkResult<PageRowList> =
        remote.getSearchDefaultQueue(searchDefaultQueueID = searchDefaultQueueID)

    /**
     * Returns the queue shown when a search fails, chosen by its numeric id.
     */
    override suspend fun getSearchFailedQueue(searchFailedQueueID: Int): NetworkResult<PageRowList> =
        remote.getSearchFailedQueue(searchFailedQueueID = searchFailedQueueID)

}
