/*
 * Declares the subscription calls: add and change take request objects, cancel takes a sku, and
 * checkStoreTransactionId takes a transaction id. Each returns a flow of NetworkResult with a
 * nullable payload.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.subscription.AddSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.ChangeSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.CheckStoreTransactionIdResponse
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.requestdatamodel.subscription.ChangeSubscriptionRequest
import kotlinx.coroutines.flow.Flow

interface ISubscriptionUseCase {

    suspend fun addSubscription(
        addSubscriptionRequest: AddSubscriptionRequest
    ): Flow<NetworkResult<AddSubscriptionResponse?>>

    /**
     * Cancel has no typed response, so its payload is Any?.
     */
    suspend fun cancelSubscription(
        sku: String,
    ): Flow<NetworkResult<Any?>>

    suspend fun changeSubscription(
        changeSubscriptionRequest: ChangeSubscriptionRequest
    ): Flow<NetworkResult<ChangeSubscriptionResponse?>>

    /**
     * Returns a CheckStoreTransactionIdResponse for the given store transaction id string.
     */
    suspend fun checkStoreTransactionId(
        googleTransactionId: String
    ): Flow<NetworkResult<CheckStoreTransactionIdResponse?>>

}
