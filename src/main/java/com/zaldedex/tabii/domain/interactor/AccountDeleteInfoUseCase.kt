/*
 * Fetches account-deletion info for a request id as a cold flow that emits the repository's result
 * once collected. HTTP and I/O exceptions become failure results inside the flow instead of
 * propagating to the collector.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.accountdelete.DeleteAccountInfoResponse
import com.zaldedex.tabii.data.repository.AccountInfoRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountDeleteInfoUseCase @Inject constructor(
    private var repository: AccountInfoRepository,
) {
    operator fun invoke(
        requestId: Int
    ): Flow<NetworkResult<DeleteAccountInfoResponse?>> = flow {
        try {
            emit(repository.getAccountDeleteInfo(requestId))
        } catch (e: HttpException) {
            // The HTTP status code is kept so callers can tell server errors apart.
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            // I/O failures carry no status code, only the exception.
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
