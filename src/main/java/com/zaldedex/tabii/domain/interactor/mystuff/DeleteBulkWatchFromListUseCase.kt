/*
 * Wraps the repository's bulk watchlist deletion in a cold flow, so nothing runs until collection.
 * Each collection calls the repository again and emits its NetworkResult unchanged, or a Failure
 * if it throws.
 */
package com.zaldedex.tabii.domain.interactor.mystuff

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.repository.MyStuffRepository
import com.zaldedex.tabii.data.requestdatamodel.mystuff.DeleteBulkFromWatchlistDataModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteBulkWatchFromListUseCase @Inject constructor(private val repository: MyStuffRepository) : IDeleteBulkWatchFromListUseCase {

    override suspend fun deleteBulkWatchFromListUseCase(showList: DeleteBulkFromWatchlistDataModel): Flow<NetworkResult<MyStuffData>> = flow {
        try {
            emit(repository.deleteBulkWatchFromList(showList))
        } catch (e: HttpException) {
            // The HTTP status code is copied into the Failure so callers can branch on it.
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            // An I/O error has no HTTP status, so statusCode keeps its default. Exceptions of
            // other types are not caught here and reach the collector.
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
