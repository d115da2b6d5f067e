/*
 * Exposes three offline-watching repository operations (insert, delete by content id and bulk
 * delete) as cold flows that each emit a single NetworkResult<Any> per collection. All three have
 * the same shape: the repository result is emitted unchanged, an HttpException or IOException
 * becomes a Failure, and any other exception propagates to the collector.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.repository.OfflineWatchingRepository
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.BulkDeleteOfflineWatchingRequest
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.InsertOfflineWatchingRequest
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OfflineWatchingUseCase @Inject constructor(
    private val repository: OfflineWatchingRepository
) : IOfflineWatchingUseCase {
    /**
     * Nothing reaches the repository until the flow is collected, and collecting it twice sends
     * the insert request twice, so collect it once for each intended insert.
     */
    override suspend fun insertOfflineWatching(insertOfflineWatchingRequest: InsertOfflineWatchingRequest): Flow<NetworkResult<Any>> {
        return flow {
            try {
                emit(
                    repository.insertOfflineWatching(
                        insertOfflineWatchingRequest = insertOfflineWatchingRequest
                    )
                )
            } catch (exception: HttpException) {
                // The Failure keeps the HTTP status code for callers and is typed as Any to match
                // the flow's success type.
                val networkResult = NetworkResult.Failure<Any>(
                    statusCode = exception.statusCode,
                    exception = exception
                )
                emit(networkResult)
            } catch (exception: IOException) {
                // IOException has no status code, so only the exception is stored and statusCode
                // falls back to whatever NetworkResult.Failure defaults to.
                val networkResult = NetworkResult.Failure<Any>(
                    exception = exception
                )
                emit(networkResult)
            }
        }
    }

    /**
     * The content id is passed on without checks, so an empty or unknown id goes straight to the
     * repository.
     */
    override suspend fun deleteOfflineWatching(contentId: String): Flow<NetworkResult<Any>> {
        return flow {
            try {
                emit(
                    repository.deleteOfflineWatching(
                        contentId = contentId
                    )
                )
            } catch (exception: HttpException) {
                val networkResult = NetworkResult.Failure<Any>(
                    statusCode = exception.statusCode,
                    exception = exception
                )
                emit(networkResult)
            } catch (exception: IOException) {
                val networkResult = NetworkResult.Failure<Any>(
                    exception = exception
                )
                emit(networkResult)
            }
        }
    }

    /**
     * Uses the same error mapping as the single delete, but only one NetworkResult is emitted for
     * the whole batch, so no per-item outcome is visible here.
     */
    override suspend fun bulkDeleteOfflineWatching(bulkDeleteOfflineWatchingRequest: BulkDeleteOfflineWatchingRequest): Flow<NetworkResult<Any>> {
        return flow {
            try {
                emit(
                    repository.bulkDeleteOfflineWatching(
                        bulkDeleteOfflineWatchingRequest = bulkDeleteOfflineWatchingRequest
                    )
                )
            } catch (exception: HttpException) {
                val networkResult = NetworkResult.Failure<Any>(
                    statusCode = exception.statusCode,
                    exception = exception
                )
                emit(networkResult)
            } catch (exception: IOException) {
                val networkResult = NetworkResult.Failure<Any>(
                    exception = exception
                )
                emit(networkResult)
            }
        }
    }
}
