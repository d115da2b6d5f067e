/*
 * Routes continue-watching calls across three TRTInternationalService instances: the default one
 * reads the list and deletes entries, the one named serviceForCW carries single and bulk adds, and
 * the one named serviceForCWFallback carries only the fallback add. Each method forwards its
 * arguments and returns the service's NetworkResult unchanged, so the choice of when to call the
 * fallback lies with the caller.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.ContinueWatchingDataContract
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddBulkToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import javax.inject.Inject
import javax.inject.Named

class ContinueWatchingRemoteData @Inject constructor(private val service: TRTInternationalService,
                                                     @Named("serviceForCW") private val continueWatchingService: TRTInternationalService,
                                                     @Named("serviceForCWFallback")private val continueWatchingFallbackService: TRTInternationalService
) : ContinueWatchingDataContract.Remote {
    /**
     * Both filters are passed through as strings in the given order; any formatting of multiple
     * types or ids is up to the caller.
     */
    override suspend fun getContinueWatchingList(
        targetContentTypes: String,
        targetCategoryIds: String
    ): NetworkResult<ContinueWatchingData> {
        return service.getContinueWatchingList(targetContentTypes, targetCategoryIds)
    }

    override suspend fun addToContinueWatchingList(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): NetworkResult<Void> {
        return continueWatchingService.addToContinueWatchingList(addToContinueWatchingListDataModel)
    }

    /**
     * Same request and endpoint method as addToContinueWatchingList; only the injected service
     * instance differs.
     */
    override suspend fun addToContinueWatchingListFallback(addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): NetworkResult<Void> {
        return continueWatchingFallbackService.addToContinueWatchingList(addToContinueWatchingListDataModel)
    }

    override suspend fun addBulkToContinueWatchingList(addBulkToContinueWatchingListDataModel: AddBulkToContinueWatchingListDataModel): NetworkResult<Void> {
        return continueWatchingService.addBulkToContinueWatchingList(addBulkToContinueWatchingListDataModel)
    }

    /**
     * showId goes to the service's contentId parameter.
     */
    override suspend fun deleteFromContinueWatchingList(showId: String): NetworkResult<ContinueWatchingData> {
        return service.deleteFromContinueWatchingList(contentId = showId)
    }
}
