/*
 * Declares subscription calls shared by the remote and repository layers with matching signatures.
 * Adding and changing a subscription each send a request model and get a typed response back.
 * Cancelling takes only an sku and returns an untyped result, and checkStoreTransactionId sends a
 * transaction id and answers with CheckStoreTransactionIdResponse.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.subscription.AddSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.ChangeSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.CheckStoreTransactionIdResponse
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.requestdatamodel.subscription.ChangeSubscriptionRequest

interface SubscriptionDataContract {

    interface RemoteData {
        suspend fun addSubscription(addSubscriptionRequest: AddSubscriptionRequest): NetworkResult<AddSubscriptionResponse>
        /**
         * Cancellation is addressed by sku alone, with no request model, and its payload type is
         * Any.
         */
        suspend fun cancelSubscription(sku: String): NetworkResult<Any>
        suspend fun changeSubscription(changeSubscriptionRequest: ChangeSubscriptionRequest): NetworkResult<ChangeSubscriptionResponse>
        /**
         * The parameter is named googleTransactionId, while the method name refers to a store
         * transaction.
         */
        suspend fun checkStoreTransactionId(googleTransactionId: String): NetworkResult<CheckStoreTransactionIdResponse>
    }

    interface Repository {
        suspend fun addSubscription(addSubscriptionRequest: AddSubscriptionRequest): NetworkResult<AddSubscriptionResponse>
        suspend fun cancelSubscription(sku: String): NetworkResult<Any>
        suspend fun changeSubscription(changeSubscriptionRequest: ChangeSubscriptionRequest): NetworkResult<ChangeSubscriptionResponse>
        suspend fun checkStoreTransactionId(googleTransactionId: String): NetworkResult<CheckStoreTransactionIdResponse>
    }
}
