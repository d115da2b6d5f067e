/*
 * Contract for removing one watchlist entry by show id, with the outcome delivered as a
 * NetworkResult flow.
 */
package com.zaldedex.tabii.domain.interactor.mystuff

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData

import kotlinx.coroutines.flow.Flow

interface IDeleteWatchFromListUseCase {

    suspend fun deleteWatchFromList(showId: String): Flow<NetworkResult<MyStuffData>>
}
