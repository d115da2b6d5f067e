/*
 * Declares paged search plus two fixed queues, a default one and a failed one. Each queue is
 * picked by an integer id and returned as PageRowList. Repository and Remote have identical
 * signatures.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.remote.response.search.SearchData

interface SearchDataContract {

    interface Remote {

        /**
         * limit and pageNumber control paging of the results, and search carries the query text.
         */
        suspend fun getSearchResult(
            limit: Int,
            pageNumber: Int,
            search: String
        ): NetworkResult<SearchData>

        suspend fun getSearchDefaultQueue(
            searchDefaultQueueID: Int
        ): NetworkResult<PageRowList>

        suspend fun getSearchFailedQueue(
            searchFailedQueueID: Int
        ): NetworkResult<PageRowList>

    }

    interface Repository {

        suspend fun getSearchResult(
            limit: Int,
            pageNumber: Int,
            search: String
        ): NetworkResult<SearchData>

        suspend fun getSearchDefaultQueue(
            searchDefaultQueueID: Int
        ): NetworkResult<PageRowList>

        suspend fun getSearchFailedQueue(
            searchFailedQueueID: Int
        ): NetworkResult<PageRowList>
    }
}
