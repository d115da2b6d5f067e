/*
 * Fetches channel broadcast data for a slug and turns HTTP and I/O failures into
 * NetworkResult.Failure values, so collectors receive one result instead of an exception.
 */
package com.zaldedex.tabii.domain.interactor.player

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.channelbroadcast.ChannelBroadcastResponse
import com.zaldedex.tabii.data.repository.ChannelBroadcastRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChannelBroadcastUseCase @Inject constructor(
    private val repository: ChannelBroadcastRepository
){
    /**
     * The flow is cold: the request runs only when it is collected, and again on every new
     * collection.
     */
    operator fun invoke(slug: String): Flow<NetworkResult<ChannelBroadcastResponse>> = flow {
        try {
            emit(repository.getChannelBroadcast(slug))
        } catch (e: HttpException) {
            emit(
                NetworkResult.Failure(
                    statusCode = e.statusCode,
                    exception = e
                )
            )
        } catch (e: IOException) {
            // I/O failures carry no status code, and any other exception type still propagates to
            // the collector.
            emit(
                NetworkResult.Failure(
                    exception = e
                )
            )
        }
    }
}
