/*
 * Requests the live stream queue for a target id and emits a single NetworkResult, mapping caught
 * HTTP and I/O exceptions to Failure instead of letting them escape the flow.
 */
package com.zaldedex.tabii.domain.interactor.player

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamResponse
import com.zaldedex.tabii.data.repository.LiveStreamRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LiveStreamUseCase @Inject constructor(
    private val repository: LiveStreamRepository
){
    operator fun invoke(targetId: String): Flow<NetworkResult<LiveStreamResponse>> = flow {
        try {
            emit(repository.getLiveStreamQueue(targetId))
        } catch (e: HttpException) {
            // Glide's HttpException extends IOException, so this catch must stay before the
            // IOException one or the status code would be lost.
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
