/*
 * Contract for loading the watchlist, with the outcome delivered as a flow of NetworkResult.
 */
package com.zaldedex.tabii.domain.interactor.mystuff

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData

import kotlinx.coroutines.flow.Flow

interface IGetWatchListUseCase {

    suspend fun getWatchlist(): Flow<NetworkResult<MyStuffData>>
}
