/*
 * Exposes the watchlist operations (fetch, add one, remove one by show id, remove several) by
 * passing each call unchanged to the remote source and returning its NetworkResult as is. Nothing
 * is cached or shared between calls, so they need no set order.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.MyStuffDataContract
import com.zaldedex.tabii.data.remote.data.MyStuffRemoteData
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.requestdatamodel.mystuff.AddToWatchlistDataModel
import com.zaldedex.tabii.data.requestdatamodel.mystuff.DeleteBulkFromWatchlistDataModel
import javax.inject.Inject

class MyStuffRepository @Inject constructor(
    private val remote: MyStuffRemoteData
) : MyStuffDataContract.Repository {

    override suspend fun getWatchlist(): NetworkResult<MyStuffData> {
        return remote.getWatchlist()
    }

    override suspend fun addToWatchlist(addToWatchlistDataModel: AddToWatchlistDataModel): NetworkResult<MyStuffData> {
        return remote.addToWatchlist(addToWatchlistDataModel)
    }

    /**
     * Removes one show by its id; deleteBulkWatchFromList handles several in one request.
     */
    override suspend fun deleteWatchFromList(showId: String): NetworkResult<MyStuffData> {
        return remote.deleteWatchFromList(showId)
    }

    override suspend fun deleteBulkWatchFromList(showList: DeleteBulkFromWatchlistDataModel): NetworkResult<MyStuffData> {
        return remote.deleteBulkWatchFromList(showList)
    }
}
