/*
 * Fetches the continue-watching list through the repository inside a cold flow that emits one
 * NetworkResult per collection, turning HTTP and I/O exceptions into Failure values instead of
 * throwing them.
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

class GetContinueWatchingUseCase @Inject constructor(private val repository: ContinueWatchingRepository) :
    IGetContinueWatchingUseCase {
    override suspend fun getContinueWatchingList(targetContentTypes: String?, targetCategoryIds: String?): Flow<NetworkResult<ContinueWatchingData>> =
        flow {
            try {
                // orEmpty turns each null filter into an empty string, so the repository is always
                // called with non-null arguments; nothing runs until the flow is collected.
                emit(repository.getContinueWatchingList(targetContentTypes.orEmpty(), targetCategoryIds.orEmpty()))
            } catch (e: HttpException) {
                // The Failure keeps the HTTP status code, while exceptions of other types still
                // reach the collector.
                emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
            } catch (e: IOException) {
                emit(NetworkResult.Failure(exception = e))
            }
        }
}
