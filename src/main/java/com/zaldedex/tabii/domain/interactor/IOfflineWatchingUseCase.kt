/*
 * Declares the offline-watching record operations: insert one from a request object, delete one by
 * contentId, or delete several through a bulk request. Each returns a flow of NetworkResult with
 * an untyped, nullable payload.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.BulkDeleteOfflineWatchingRequest
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.InsertOfflineWatchingRequest
import kotlinx.coroutines.flow.Flow

interface IOfflineWatchingUseCase {
    suspend fun insertOfflineWatching(
        insertOfflineWatchingRequest: InsertOfflineWatchingRequest
    ): Flow<NetworkResult<Any?>>

    suspend fun deleteOfflineWatching(
        contentId: String
    ): Flow<NetworkResult<Any?>>

    suspend fun bulkDeleteOfflineWatching(
        bulkDeleteOfflineWatchingRequest: BulkDeleteOfflineWatchingRequest
    ): Flow<NetworkResult<Any?>>

}
