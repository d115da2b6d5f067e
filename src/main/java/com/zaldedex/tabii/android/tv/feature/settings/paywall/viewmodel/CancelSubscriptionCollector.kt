package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the cancel-subscription API call.
 *
 * * Success -> clear loading/error states, then invoke [onSuccess] to signal the caller.
 * * Failure -> clear the loading flag and store the API error.
 * * Progress -> no-op.
 */
internal class CancelSubscriptionCollector(
    private val viewModel: PayWallViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<NetworkResult<Any>> {

    override suspend fun emit(value: NetworkResult<Any>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = null)
                onSuccess()
            }
            is NetworkResult.Failure ->
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = value.apiError)
            is NetworkResult.Progress -> {}
        }
    }
}
