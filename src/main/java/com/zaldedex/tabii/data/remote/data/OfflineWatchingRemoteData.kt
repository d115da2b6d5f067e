/*
 * Forwards offline-watching inserts, single deletes and bulk deletes to TRTInternationalService
 * and returns each NetworkResult<Any> unchanged, so callers learn only success or failure, not a
 * typed body.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.OfflineWatchingDataContract
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.BulkDeleteOfflineWatchingRequest
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.InsertOfflineWatchingRequest
import javax.inject.Inject

class OfflineWatchingRemoteData @Inject constructor(private val service: TRTInternationalService) : OfflineWatchingDataContract.RemoteData {
    override suspend fun insertOfflineWatching(insertOfflineWatchingRequest: InsertOfflineWatchingRequest): NetworkResult<Any> {
        return service.insertOfflineWatching(insertOfflineWatchingRequest)
    }
    /**
     * Removes one record by contentId, passed to the service as given.
     */
    override suspend fun deleteOfflineWatching(contentId: String): NetworkResult<Any> {
        return service.deleteOfflineWatching(contentId)
    }
    /**
     * The bulk variant takes a BulkDeleteOfflineWatchingRequest body rather than an id.
     */
    override suspend fun bulkDeleteOfflineWatching(bulkDeleteOfflineWatchingRequest: BulkDeleteOfflineWatchingRequest): NetworkResult<Any> {
        return service.bulkDeleteOfflineWatching(bulkDeleteOfflineWatchingRequest)
    }
}
