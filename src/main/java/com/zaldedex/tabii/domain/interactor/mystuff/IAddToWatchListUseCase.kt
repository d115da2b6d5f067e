/*
 * Defines the watchlist add and remove-by-id operations. Each returns a flow of NetworkResult
 * wrapping MyStuffData, so callers collect results instead of catching exceptions.
 */
package com.zaldedex.tabii.domain.interactor.mystuff

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.requestdatamodel.mystuff.AddToWatchlistDataModel

import kotlinx.coroutines.flow.Flow

interface IAddToWatchListUseCase {

    suspend fun addToWatchlist(addToWatchlistDataModel: AddToWatchlistDataModel): Flow<NetworkResult<MyStuffData>>

    suspend fun removeFromWatchList(showId: String): Flow<NetworkResult<MyStuffData>>
}
