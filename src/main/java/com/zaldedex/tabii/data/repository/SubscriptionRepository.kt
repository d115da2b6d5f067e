/*
 * Fulfils the subscription data contract by handing each call to SubscriptionRemoteData with the
 * same arguments and returning its NetworkResult unchanged. Nothing is cached or stored locally,
 * so every result reflects only the remote response.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.SubscriptionDataContract
import com.zaldedex.tabii.data.remote.data.SubscriptionRemoteData
import com.zaldedex.tabii.data.remote.response.subscription.AddSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.ChangeSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.CheckStoreTransactionIdResponse
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.requestdatamodel.subscription.ChangeSubscriptionRequest
import javax.inject.Inject

class SubscriptionRepository @Inject constructor(
    private val remote: SubscriptionRemoteData
) : SubscriptionDataContract.Repository {

    /**
     * Arguments are passed by name, so the remote method must keep these parameter names for this
     * to compile.
     */
    override suspend fun addSubscription(
        addSubscriptionRequest: AddSubscriptionRequest
    ): NetworkResult<AddSubscriptionResponse> =
        remote.addSubscription(addSubscriptionRequest = addSubscriptionRequest)

    /**
     * Same named-argument pass-through as addSubscription.
     */
    override suspend fun changeSubscription(
        changeSubscriptionRequest: ChangeSubscriptionRequest
    ): NetworkResult<ChangeSubscriptionResponse> =
        remote.changeSubscription(changeSubscriptionRequest = changeSubscriptionRequest)

    /**
     * The result's payload type is left open as NetworkResult<Any>.
     */
    override suspend fun cancelSubscription(sku: String): NetworkResult<Any> =
        remote.cancelSubscription(sku = sku)

    /**
     * No check is made on the transaction ID here, so an empty or malformed value reaches the
     * remote source as it is.
     */
    override suspend fun checkStoreTransactionId(
        googleTransactionId: String
    ): NetworkResult<CheckStoreTransactionIdResponse> =
        remote.checkStoreTransactionId(
            googleTransactionId = googleTransactionId
        )

}
