/*
 * Passes subscription requests to the service: adding or changing a subscription from request
 * objects, cancelling by sku, and checking a store transaction id. Results come back as the
 * service's NetworkResult without mapping, and nothing is cached between calls.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.SubscriptionDataContract
import com.zaldedex.tabii.data.remote.response.subscription.AddSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.ChangeSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.CheckStoreTransactionIdResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.requestdatamodel.subscription.ChangeSubscriptionRequest

import javax.inject.Inject

class SubscriptionRemoteData @Inject constructor(
    private val service: TRTInternationalService
): SubscriptionDataContract.RemoteData {

    override suspend fun addSubscription(addSubscriptionRequest: AddSubscriptionRequest): NetworkResult<AddSubscriptionResponse> {
        return service.addSubscription(addSubscriptionRequest)
    }

    override suspend fun changeSubscription(changeSubscriptionRequest: ChangeSubscriptionRequest): NetworkResult<ChangeSubscriptionResponse> {
        return service.changeSubscription(changeSubscriptionRequest)
    }

    /**
     * Cancellation is keyed only by the sku string and returns an Any result, so callers learn
     * success or failure but get no body shape.
     */
    override suspend fun cancelSubscription(sku: String): NetworkResult<Any> {
        return service.cancelSubscription(sku)
    }

    /**
     * The transaction id is forwarded as a plain string with no format check.
     */
    override suspend fun checkStoreTransactionId(googleTransactionId: String): NetworkResult<CheckStoreTransactionIdResponse> {
        return service.checkStoreTransactionId(googleTransactionId)
    }

}
