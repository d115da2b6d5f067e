/*
 * Records and removes offline-watching entries through the remote source. Insert takes a request
 * model, single delete takes a content id, and bulk delete takes a request model.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.OfflineWatchingDataContract
import com.zaldedex.tabii.data.remote.data.OfflineWatchingRemoteData
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.BulkDeleteOfflineWatchingRequest
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.InsertOfflineWatchingRequest
import javax.inject.Inject

/**
 * Forwards each call to the remote source. The payload is untyped (Any), so callers only check
 * success or failure.
 */
class OfflineWatchingRepository @Inject constructor(
    private val remote: OfflineWatchingRemoteData
): OfflineWatchingDataContract.Repository {
    override suspend fun insertOfflineWatching(insertOfflineWatchingRequest: InsertOfflineWatchingRequest): NetworkResult<Any> {
        return remote.insertOfflineWatching(insertOfflineWatchingRequest)
    }

    /**
     * The content id is passed on unchanged; empty or unknown ids are not checked here, so how
     * they are handled depends on the remote source.
     */
    override suspend fun deleteOfflineWatching(contentId: String): NetworkResult<Any> {
        return remote.deleteOfflineWatching(contentId)
    }

    override suspend fun bulkDeleteOfflineWatching(bulkDeleteOfflineWatchingRequest: BulkDeleteOfflineWatchingRequest): NetworkResult<Any> {
        return remote.bulkDeleteOfflineWatching(bulkDeleteOfflineWatchingRequest)
    }
}
