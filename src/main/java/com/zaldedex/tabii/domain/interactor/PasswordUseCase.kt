/*
 * Exposes change- and reset-password calls on the auth repository, each as a cold Flow that runs
 * its request on collection and emits either the repository's result or a Failure built from a
 * caught HTTP or I/O exception.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.network.NetworkResult.Failure
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.repository.AuthRepository
import com.zaldedex.tabii.data.requestdatamodel.password.change.ChangePasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.reset.ResetPasswordDataModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PasswordUseCase @Inject constructor(private val repository: AuthRepository) {
    /**
     * Nothing is sent until the returned Flow is collected; each new collection repeats the
     * request.
     */
    suspend fun changePassword(changePasswordDataModel: ChangePasswordDataModel): Flow<NetworkResult<AuthResponse>> = flow {
        try {
            emit(repository.changePassword(changePasswordDataModel))
        } catch (e: HttpException) {
            emit(Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(Failure(exception = e))
        }
    }

    suspend fun resetPassword(resetPasswordDataModel: ResetPasswordDataModel): Flow<NetworkResult<out Any>> = flow {
        try {
            emit(repository.resetPassword(resetPasswordDataModel))
        } catch (e: HttpException) {
            emit(Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(Failure(exception = e))
        }
    }
}
