/*
 * Wraps each search-related repository call in a cold flow that emits one result: the repository's
 * own NetworkResult on success, or a NetworkResult.Failure built from a caught HttpException or
 * IOException. Nothing runs until the flow is collected, and each new collection repeats the
 * repository call. Exceptions of any other type reach the collector unchanged.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.remote.response.search.SearchData
import com.zaldedex.tabii.data.repository.SearchRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchUseCase @Inject constructor(
    private val repository: SearchRepository,
) : ISearchUseCase {

    //<editor-fold desc="Public Methods">
    override suspend fun getSearchResult(
        limit: Int, pageNumber: Int, search: String,
    ): Flow<NetworkResult<SearchData>> {
        // The limit, page number and search text go to the repository as given, with no trimming
        // or bounds check here.
        return flow {
            try {
                emit(
                    repository.getSearchResult(
                        limit, pageNumber, search
                    )
                )
            } catch (exception: HttpException) {
                // The status code is kept so callers can tell HTTP error responses apart from
                // connection failures, which are built without one.
                emit(
                    NetworkResult.Failure(
                        statusCode = exception.statusCode, exception = exception
                    )
                )

            } catch (exception: IOException) {
                emit(NetworkResult.Failure(exception = exception))

            }
        }
    }

    /**
     * The payload type is nullable, so a success result here can carry a null PageRowList.
     */
    override suspend fun getSearchDefaultQueue(searchDefaultQueueID: Int): Flow<NetworkResult<PageRowList?>> {
        return flow {
            try {
                emit(repository.getSearchDefaultQueue(searchDefaultQueueID))
            } catch (exception: HttpException) {
                emit(
                    NetworkResult.Failure(
                        statusCode = exception.statusCode, exception = exception
                    )
                )

            } catch (exception: IOException) {
                emit(NetworkResult.Failure(exception = exception))

            }
        }
    }

    /**
     * Error handling matches getSearchDefaultQueue; only the repository method called differs.
     */
    override suspend fun getSearchFailedQueue(searchFailedQueueID: Int): Flow<NetworkResult<PageRowList?>> {
        return flow {
            try {
                emit(repository.getSearchFailedQueue(searchFailedQueueID))
            } catch (exception: HttpException) {
                emit(
                    NetworkResult.Failure(
                        statusCode = exception.statusCode, exception = exception
                    )
                )

            } catch (exception: IOException) {
                emit(NetworkResult.Failure(exception = exception))

            }
        }
    }
    //</editor-fold>
}
