/*
 * Declares search: a paged text search by limit and pageNumber, plus default-queue and
 * failed-queue fetches by integer id. All three return flows of NetworkResult with nullable
 * payloads.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.remote.response.search.SearchData
import kotlinx.coroutines.flow.Flow

interface ISearchUseCase {
    suspend fun getSearchResult(
        limit: Int,
        pageNumber: Int,
        search: String
    ): Flow<NetworkResult<SearchData?>>

    suspend fun getSearchDefaultQueue(searchDefaultQueueID: Int): Flow<NetworkResult<PageRowList?>>

    suspend fun getSearchFailedQueue(searchFailedQueueID: Int): Flow<NetworkResult<PageRowList?>>

}
