package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.subscription.AddSubscriptionResponse

import kotlinx.coroutines.flow.FlowCollector

// -------------------------------------------------------------------------
// Top-level FlowCollector classes for purchase operations
// -------------------------------------------------------------------------

/**
 * Collects the result of the add-subscription API call.
 *
 * * Failure  -> clear the loading flag and store the API error.
 * * Progress -> no-op.
 * * Success  -> re-check the subscription via [PayWallViewModel.checkSubscription].
 */
internal class AddSubscriptionCollector(
    private val viewModel: PayWallViewModel
) : FlowCollector<NetworkResult<AddSubscriptionResponse>> {

    override suspend fun emit(value: NetworkResult<AddSubscriptionResponse>) {
        when (value) {
            is NetworkResult.Failure ->
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = value.apiError)
            is NetworkResult.Progress -> {}
            is NetworkResult.Success ->
                viewModel.checkSubscription()
        }
    }
}
