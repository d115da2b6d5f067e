/*
 * Declares watchlist operations on a remote source and a repository with identical signatures:
 * fetch, add, delete one by showId, and delete several through a bulk model. Each returns
 * NetworkResult<MyStuffData>, so adds and deletes answer with the same data type as the fetch.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.requestdatamodel.mystuff.AddToWatchlistDataModel
import com.zaldedex.tabii.data.requestdatamodel.mystuff.DeleteBulkFromWatchlistDataModel

interface MyStuffDataContract {

    interface Remote {
        // watch list operations
        suspend fun getWatchlist(): NetworkResult<MyStuffData>
        suspend fun addToWatchlist(addToWatchlistDataModel: AddToWatchlistDataModel): NetworkResult<MyStuffData>
        suspend fun deleteWatchFromList(showId: String): NetworkResult<MyStuffData>
        /**
         * Bulk removal takes a request model rather than the plain showId string used by the
         * single delete.
         */
        suspend fun deleteBulkWatchFromList(showList: DeleteBulkFromWatchlistDataModel): NetworkResult<MyStuffData>
    }

    interface Repository {
        // watch list operations
        suspend fun getWatchlist(): NetworkResult<MyStuffData>
        suspend fun addToWatchlist(addToWatchlistDataModel: AddToWatchlistDataModel): NetworkResult<MyStuffData>
        suspend fun deleteWatchFromList(showId: String): NetworkResult<MyStuffData>
        suspend fun deleteBulkWatchFromList(showList: DeleteBulkFromWatchlistDataModel): NetworkResult<MyStuffData>
    }
}
