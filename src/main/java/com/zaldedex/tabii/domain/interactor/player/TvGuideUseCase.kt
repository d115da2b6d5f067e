/*
 * Exposes the repository's TV guide request as a cold flow that reports network errors as a failed
 * result instead of throwing them.
 */
package com.zaldedex.tabii.domain.interactor.player

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideResponse
import com.zaldedex.tabii.data.repository.TvGuideRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TvGuideUseCase @Inject constructor(
    private val repository: TvGuideRepository
){
    /**
     * Each collection makes one repository call and emits one value. HttpException and IOException
     * are caught and only the former keeps a status code; any other exception reaches the
     * collector.
     */
    operator fun invoke() : Flow<NetworkResult<TvGuideResponse>> = flow {
        try {
            emit(repository.getTvGuide())
        } catch (throwable: HttpException) {
            emit(NetworkResult.Failure(statusCode = throwable.statusCode, exception = throwable))
        } catch (throwable: IOException) {
            emit(NetworkResult.Failure(exception = throwable))
        }
    }
}
