/*
 * Wraps the email verification repository for the domain layer. verifyEmail runs the repository
 * call inside a cold flow and turns a caught HttpException or IOException into an emitted
 * NetworkResult.Failure. The verify-time pair stores and reads a time string straight through the
 * repository.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.repository.EmailVerifyRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmailVerifyUseCase @Inject constructor(
    private val repository: EmailVerifyRepository,
) : IEmailVerifyUseCase {

    override suspend fun verifyEmail(
        encodedAccountId: String,
        token: String,
    ): Flow<NetworkResult<Any?>> = flow {
        try {
            // Runs only when the flow is collected, and again for each collector. Exception types
            // other than the two caught below are not handled and reach the collector.
            emit(repository.verifyEmail(encodedAccountId, token))
        } catch (httpException: HttpException) {
            val errorCodeResponse = NetworkResult.Failure<Any?>(
                statusCode = httpException.statusCode,
                exception = httpException,
            )
            emit(errorCodeResponse)
        } catch (iOException: IOException) {
            // No status code is set here, because an IOException carries none.
            val errorNetworkResponse = NetworkResult.Failure<Any?>(
                exception = iOException,
            )
            emit(errorNetworkResponse)
        }
    }

    override suspend fun saveEmailVerifyTime(time: String) {
        repository.saveEmailVerifyTime(time)
    }

    override suspend fun getEmailVerifyTime(): String {
        return repository.getEmailVerifyTime()
    }
}
