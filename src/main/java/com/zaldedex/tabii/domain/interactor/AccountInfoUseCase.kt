/*
 * Wraps the account-info call in a cold flow that calls the repository again on each collection
 * and emits network errors as NetworkResult.Failure values instead of throwing them.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.repository.AccountInfoRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountInfoUseCase @Inject constructor(private var repository: AccountInfoRepository) {
    operator fun invoke(): Flow<NetworkResult<AccountInfo>> = flow {
        try {
            val data = repository.verifyTokenWithAccountInfo()
            emit(data)
        } catch (e: HttpException) {
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
