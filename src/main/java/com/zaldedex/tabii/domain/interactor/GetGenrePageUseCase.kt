/*
 * Fetches one page of a genre listing as a cold flow that emits at most one NetworkResult. That
 * result is either the repository's own or a Failure built from a caught HttpException or
 * IOException.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.genrepage.GenrePageList
import com.zaldedex.tabii.data.repository.GenreRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetGenrePageUseCase @Inject constructor(
    private val repository: GenreRepository
) {

    /**
     * Declared as invoke, so callers can write getGenrePage(targetId, pageNumber). Both arguments
     * go to the repository unchanged, so page numbering follows the repository's rules.
     */
    operator fun invoke(
        targetId: String,
        pageNumber: Int
    ): Flow<NetworkResult<GenrePageList>> = flow {
        try {
            emit(repository.getGenrePage(targetId, pageNumber))
        } catch (httpException: HttpException) {
            // Keeps the HTTP status code alongside the exception; the IOException branch below
            // sets no code.
            val errorCodeResponse = NetworkResult.Failure<GenrePageList>(
                statusCode = httpException.statusCode,
                exception = httpException,
            )
            emit(errorCodeResponse)
        } catch (iOException: IOException) {
            val errorNetworkResponse = NetworkResult.Failure<GenrePageList>(
                exception = iOException,
            )
            emit(errorNetworkResponse)
        }
    }
}
