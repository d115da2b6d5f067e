/*
 * Declares the remote-data and repository interfaces for recording and removing offline-watching
 * entries, and the repository mirrors the remote signatures one to one. Every call reports its
 * outcome as a NetworkResult with an untyped Any payload, so callers only learn success or
 * failure, not a typed body.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.BulkDeleteOfflineWatchingRequest
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.InsertOfflineWatchingRequest

interface OfflineWatchingDataContract {
    interface RemoteData {
        suspend fun insertOfflineWatching(
            insertOfflineWatchingRequest: InsertOfflineWatchingRequest
        ): NetworkResult<Any>

        /**
         * Removes one entry by a plain contentId, while the bulk variant below takes a request
         * model instead of an id list.
         */
        suspend fun deleteOfflineWatching(contentId: String): NetworkResult<Any>

        suspend fun bulkDeleteOfflineWatching(
            bulkDeleteOfflineWatchingRequest: BulkDeleteOfflineWatchingRequest
        ): NetworkResult<Any>
    }

    interface Repository {
        suspend fun insertOfflineWatching(
            insertOfflineWatchingRequest: InsertOfflineWatchingRequest
        ): NetworkResult<Any>

        suspend fun deleteOfflineWatching(contentId: String): NetworkResult<Any>

        suspend fun bulkDeleteOfflineWatching(
            bulkDeleteOfflineWatchingRequest: BulkDeleteOfflineWatchingRequest
        ): NetworkResult<Any>
    }
}
