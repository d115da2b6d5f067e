/*
 * Sends an account update through the repository inside a cold flow, so the request runs only when
 * the flow is collected, and each new collection sends it again.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.data.repository.AccountInfoRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class AccountInfoUpdateUseCase @Inject constructor(private var repository: AccountInfoRepository) {
    operator fun invoke(accountUpdate: AccountUpdate) = flow<NetworkResult<AccountInfo>> {
        try {
            emit(repository.updateAccountInfo(accountUpdate))
        } catch (e: HttpException) {
            // Only HTTP errors keep a status code, and IO errors carry just the exception.
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
