/*
 * Loads the full list of live streams and emits one NetworkResult per collection, turning HTTP
 * errors into a Failure with their status code and I/O errors into one without.
 */
package com.zaldedex.tabii.domain.interactor.player

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamsResponse
import com.zaldedex.tabii.data.repository.LiveStreamsRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LiveStreamsUseCase @Inject constructor(
    private val repository: LiveStreamsRepository
){
    operator fun invoke(): Flow<NetworkResult<LiveStreamsResponse>> = flow {
        try {
            // The repository already returns a NetworkResult, so a normal return is emitted
            // unchanged, exactly once.
            emit(repository.getLiveStreams())
        } catch (e: HttpException) {
            emit(
                NetworkResult.Failure(
                    statusCode = e.statusCode,
                    exception = e
                )
            )
        } catch (e: IOException) {
            emit(
                NetworkResult.Failure(
                    exception = e
                )
            )
        }
    }
}
