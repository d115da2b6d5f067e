/*
 * Forwards watchlist reads, adds, single deletes and bulk deletes to TRTInternationalService,
 * returning each NetworkResult unchanged; every call, read or write, is typed as MyStuffData.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.MyStuffDataContract
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.mystuff.AddToWatchlistDataModel
import com.zaldedex.tabii.data.requestdatamodel.mystuff.DeleteBulkFromWatchlistDataModel
import javax.inject.Inject

class MyStuffRemoteData @Inject constructor(private val service: TRTInternationalService) : MyStuffDataContract.Remote {
    override suspend fun getWatchlist(): NetworkResult<MyStuffData> {
        return service.getWatchList()
    }
    /**
     * Sends the AddToWatchlistDataModel body as given; no duplicate check is made here.
     */
    override suspend fun addToWatchlist(addToWatchlistDataModel: AddToWatchlistDataModel): NetworkResult<MyStuffData> {
        return service.addToWatchList(addToWatchlistDataModel)
    }
    /**
     * Removes one entry by showId; deleteBulkWatchFromList takes a
     * DeleteBulkFromWatchlistDataModel body instead of an id.
     */
    override suspend fun deleteWatchFromList(showId: String): NetworkResult<MyStuffData> {
        return service.deleteFromWatchList(showId)
    }

    override suspend fun deleteBulkWatchFromList(showList: DeleteBulkFromWatchlistDataModel): NetworkResult<MyStuffData> {
        return service.deleteBulkFromWatchList(showList)
    }
}
