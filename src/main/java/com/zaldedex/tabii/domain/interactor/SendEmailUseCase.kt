/*
 * Exposes the repository's sendEmail call as a cold flow that emits one NetworkResult, turning a
 * caught HttpException into a Failure with its status code and an IOException into a Failure
 * without one.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.sendemail.SendEmailResponse
import com.zaldedex.tabii.data.repository.SendEmailRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendEmailUseCase @Inject constructor(
    private val repository: SendEmailRepository,
    ): ISendEmailUseCase {

    //<editor-fold desc="Public Methods">
    override suspend fun sendEmail(): Flow<NetworkResult<SendEmailResponse?>> {
        return flow {
            try {
                // Each collection sends a new request, so collecting this flow twice calls
                // sendEmail twice.
                emit(repository.sendEmail())
            } catch (exception: HttpException) {
                emit(NetworkResult.Failure(
                    statusCode = exception.statusCode, exception = exception
                ))

            } catch (exception: IOException) {
                emit(NetworkResult.Failure(exception = exception))

            }
        }
    }
    //</editor-fold>
}
