/*
 * Turns add-subscription results into one optional callback: only a Success emission calls
 * onSuccess, while Progress and Failure are dropped.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.subscription.AddSubscriptionResponse

import kotlinx.coroutines.flow.FlowCollector

class AddSubscriptionCollector(
    private val onSuccess: (() -> Unit)?,
) : FlowCollector<NetworkResult<AddSubscriptionResponse>> {

    override suspend fun emit(result: NetworkResult<AddSubscriptionResponse>) {
        // A null onSuccess makes every emission a no-op, including Success.
        when (result) {
            is NetworkResult.Failure -> Unit
            is NetworkResult.Progress -> Unit
            is NetworkResult.Success -> onSuccess?.invoke()
        }
    }
}
