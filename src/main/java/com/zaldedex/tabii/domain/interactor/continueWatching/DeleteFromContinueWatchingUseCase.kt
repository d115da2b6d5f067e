/*
 * Exposes removal of a show from the remote continue-watching list as a cold flow. The flow emits
 * the repository's NetworkResult, or on an HTTP or I/O exception a Failure carrying the status
 * code or 0. Other exceptions propagate to the collector.
 */
package com.zaldedex.tabii.domain.interactor.continueWatching

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import com.zaldedex.tabii.data.repository.ContinueWatchingRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteFromContinueWatchingUseCase @Inject constructor(
    private val repository: ContinueWatchingRepository
) :
    IDeleteFromContinueWatchingUseCase {

    override suspend fun deleteFromContinueWatchingList(showId: String): Flow<NetworkResult<ContinueWatchingData>> {
        // Nothing is sent until the flow is collected, and each new collection repeats the delete
        // request.
        return flow {
            try {
                emit(repository.deleteFromContinueWatchingList(showId))
            } catch (e: HttpException) {
                emit(NetworkResult.Failure(null, e.statusCode, e))
            } catch (e: IOException) {
                emit(
                    NetworkResult.Failure(
                        null, 0
                        , e
                    )
                )
            }

        }
    }

}
