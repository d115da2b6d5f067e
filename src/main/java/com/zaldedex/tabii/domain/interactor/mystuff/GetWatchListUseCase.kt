/*
 * Fetches the current watchlist as a cold flow. Each collection makes a new repository call, and
 * HTTP or I/O exceptions are turned into NetworkResult.Failure.
 */
package com.zaldedex.tabii.domain.interactor.mystuff

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.repository.MyStuffRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWatchListUseCase @Inject constructor(private val repository: MyStuffRepository) : IGetWatchListUseCase {

    override suspend fun getWatchlist(): Flow<NetworkResult<MyStuffData>> = flow {
        try {
            emit(repository.getWatchlist())
        } catch (e: HttpException) {
            // HTTP failures keep their status code. I/O failures below carry only the exception,
            // so the two cases can be told apart.
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
