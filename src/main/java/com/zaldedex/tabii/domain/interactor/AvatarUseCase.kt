/*
 * Exposes the avatar list as a cold flow that fetches on each collection and emits either the
 * repository's result or a NetworkResult.Failure.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse
import com.zaldedex.tabii.data.repository.AvatarRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AvatarUseCase @Inject constructor(private var repository: AvatarRepository) {
    suspend fun getAvatarList(): Flow<NetworkResult<AvatarResponse>> = flow {
        try {
            emit(repository.getAvatarList())
        } catch (e: HttpException) {
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
