/*
 * Puts the account deletion request in a cold flow that emits one result each time it is
 * collected, and turns HTTP and IO failures into a failure result.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.repository.AccountInfoRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class AccountDeleteUseCase @Inject constructor(private var repository: AccountInfoRepository) {
    operator fun invoke() = flow<NetworkResult<Any?>> {
        try {
            // Exceptions of any other type pass on to the collector.
            emit(repository.getAccountDelete())
        } catch (e: HttpException) {
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
