/*
 * Contract for deleting several watchlist entries in one request. It is described by
 * DeleteBulkFromWatchlistDataModel and returns a flow of NetworkResult carrying MyStuffData.
 */
package com.zaldedex.tabii.domain.interactor.mystuff

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.requestdatamodel.mystuff.DeleteBulkFromWatchlistDataModel

import kotlinx.coroutines.flow.Flow

interface IDeleteBulkWatchFromListUseCase {

    suspend fun deleteBulkWatchFromListUseCase(showList: DeleteBulkFromWatchlistDataModel): Flow<NetworkResult<MyStuffData>>
}
