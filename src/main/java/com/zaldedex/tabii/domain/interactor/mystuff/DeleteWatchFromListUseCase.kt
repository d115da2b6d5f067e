/*
 * Deletes one show from the watchlist by id, using the same single-result flow and
 * exception-to-Failure mapping as the bulk deletion.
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

class DeleteWatchFromListUseCase @Inject constructor(private val repository: MyStuffRepository) : IDeleteWatchFromListUseCase {

    /**
     * The showId is passed to the repository as is. An empty or unknown id gets no check here, so
     * its outcome depends only on the repository's result or exception.
     */
    override suspend fun deleteWatchFromList(showId: String): Flow<NetworkResult<MyStuffData>> = flow {
        try {
            emit(repository.deleteWatchFromList(showId))
        } catch (e: HttpException) {
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
