/*
 * Wraps the account repository's page-info lookup in a cold Flow emitting one NetworkResult per
 * collection, converting HTTP and I/O exceptions into Failure.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.network.NetworkResult.Failure
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.data.repository.AccountInfoRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageInfoUseCase @Inject constructor(private var repository: AccountInfoRepository) {
    operator fun invoke(requestId: Int): Flow<NetworkResult<PageInfoResponse>> = flow {
        try {
            emit(repository.getPageInfo(requestId))
        } catch (e: HttpException) {
            emit(Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(Failure(exception = e))
        }
    }
}
