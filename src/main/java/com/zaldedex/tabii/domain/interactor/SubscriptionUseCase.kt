/*
 * Wraps each subscription repository call in a cold Flow that emits a single NetworkResult: either
 * the repository's own result, or a Failure built from a caught HttpException or IOException.
 * Nothing runs until the flow is collected, and each new collection calls the repository again.
 * Exceptions of other types are not caught and reach the collector.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.subscription.AddSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.ChangeSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.CheckStoreTransactionIdResponse
import com.zaldedex.tabii.data.repository.SubscriptionRepository
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.requestdatamodel.subscription.ChangeSubscriptionRequest
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state beyond the injected repository; the four methods differ only in which repository
 * call they make and the result type they emit.
 */
class SubscriptionUseCase @Inject constructor(private val repository: SubscriptionRepository) : ISubscriptionUseCase {
    override suspend fun addSubscription(addSubscriptionRequest: AddSubscriptionRequest): Flow<NetworkResult<AddSubscriptionResponse>> = flow {
        try {
            // The repository's result, including any Failure it builds itself, is passed through
            // unchanged; only thrown exceptions reach the catch blocks.
            emit(repository.addSubscription(addSubscriptionRequest))
        } catch (httpException: HttpException) {
            // The exception's status code becomes the Failure code, so a 404 yields Failure(null,
            // 404, exception).
            emit(
                NetworkResult.Failure(
                    null,
                    httpException.statusCode,
                    httpException,
                )
            )
        } catch (ioException: IOException) {
            // An I/O error carries no HTTP status, so the code is 0, which no HTTP status uses.
            emit(NetworkResult.Failure(null, 0, ioException))
        }

    }

    override suspend fun changeSubscription(changeSubscriptionRequest: ChangeSubscriptionRequest): Flow<NetworkResult<ChangeSubscriptionResponse>> = flow {
        try {
            emit(repository.changeSubscription(changeSubscriptionRequest))
        } catch (httpException: HttpException) {
            emit(
                NetworkResult.Failure(
                    null,
                    httpException.statusCode,
                    httpException,
                )
            )
        } catch (ioException: IOException) {
            emit(NetworkResult.Failure(null, 0, ioException))
        }
    }

    /**
     * The result type is Any, so collectors get no typed response body.
     */
    override suspend fun cancelSubscription(sku: String): Flow<NetworkResult<Any>> = flow {
        try {
            emit(repository.cancelSubscription(sku))
        } catch (httpException: HttpException) {
            emit(
                NetworkResult.Failure(
                    null,
                    httpException.statusCode,
                    httpException,
                )
            )
        } catch (ioException: IOException) {
            emit(NetworkResult.Failure(null, 0, ioException))
        }

    }

    override suspend fun checkStoreTransactionId(googleTransactionId: String): Flow<NetworkResult<CheckStoreTransactionIdResponse>> = flow {
        try {
            // The Google transaction id goes to the repository unchanged, with no blank or format
            // check here.
            emit(repository.checkStoreTransactionId(googleTransactionId))
        } catch (httpException: HttpException) {
            emit(
                NetworkResult.Failure(
                    null,
                    httpException.statusCode,
                    httpException,
                )
            )
        } catch (ioException: IOException) {
            emit(NetworkResult.Failure(null, 0, ioException))
        }
    }

}
