/*
 * Wraps an account update call in a cold Flow that emits one NetworkResult: the repository's
 * result on success, or a Failure built from a caught HTTP or I/O exception.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.data.repository.AccountInfoRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateAccountUseCase @Inject constructor(
    private var repository: AccountInfoRepository
) {
    fun updateAccount(accountUpdate: AccountUpdate): Flow<NetworkResult<AccountInfo>> {
        // The repository call runs only when the flow is collected, and runs again on each new
        // collection.
        return flow {
            try {
                emit(repository.updateAccountInfo(accountUpdate))
            } catch (e: HttpException) {
                // For HTTP errors, the status code from the exception is carried in the Failure.
                emit(
                    NetworkResult.Failure(
                        statusCode = e.statusCode,
                        exception = e
                    )
                )
            } catch (e: IOException) {
                // I/O errors have no status code, so only the exception is passed; other exception
                // types are not caught and end the flow with an error.
                emit(
                    NetworkResult.Failure(
                        exception = e
                    )
                )
            }
        }
    }
}
