package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.subscription.ChangeSubscriptionResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the change-subscription API call.
 *
 * * Success -> verify the new subscription via [PayWallViewModel.checkSubscription].
 * * Failure -> clear the loading flag and store the API error.
 * * Progress -> no-op.
 */
internal class ChangeSubscriptionCollector(
    private val viewModel: PayWallViewModel
) : FlowCollector<NetworkResult<ChangeSubscriptionResponse>> {

    override suspend fun emit(value: NetworkResult<ChangeSubscriptionResponse>) {
        when (value) {
            is NetworkResult.Success -> viewModel.checkSubscription()
            is NetworkResult.Failure ->
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = value.apiError)
            is NetworkResult.Progress -> {}
        }
    }
}
