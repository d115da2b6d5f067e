/*
 * Wraps the repository's player-language update in a cold flow that emits at most one
 * NetworkResult per collection. That result is either the repository's own result or a Failure
 * built from a caught HTTP or I/O exception.
 */
package com.zaldedex.tabii.domain.interactor.playerLanguage

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.repository.PlayerLanguageRepository
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlayerLanguageUseCase @Inject constructor(
    private val repository: PlayerLanguageRepository
) : IPlayerLanguageUseCase {
    override suspend fun updatePlayerLanguage(
        sk: String,
        playerLanguageDataModel: PlayerLanguageDataModel
    ): Flow<NetworkResult<DataProfile>> = flow {
        // Nothing runs until the flow is collected, and each new collection calls the repository
        // again.
        try {
            emit(repository.updatePlayerLanguage(sk,playerLanguageDataModel))
        }
        catch (httpException: HttpException) {
            // HTTP errors carry their statusCode into the Failure, so it can be told apart from an
            // I/O failure.
            emit(NetworkResult.Failure(exception = httpException, statusCode = httpException.statusCode))
        } catch (e: IOException) {
            // I/O errors give a Failure with no status code; any other exception type is not
            // caught and reaches the collector.
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
