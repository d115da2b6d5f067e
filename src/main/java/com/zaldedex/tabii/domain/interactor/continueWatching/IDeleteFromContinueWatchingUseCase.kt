/*
 * Declares the contract for removing one show by its id from the continue-watching list, with the
 * outcome emitted as a flow of NetworkResult.
 */
package com.zaldedex.tabii.domain.interactor.continueWatching

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import kotlinx.coroutines.flow.Flow

interface IDeleteFromContinueWatchingUseCase {
    /**
     * The result carries ContinueWatchingData.
     */
    suspend fun deleteFromContinueWatchingList(showId: String): Flow<NetworkResult<ContinueWatchingData>>
}
