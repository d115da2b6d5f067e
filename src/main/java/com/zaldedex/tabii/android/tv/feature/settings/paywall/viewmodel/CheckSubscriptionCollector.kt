package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.me.MeInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the check-subscription API call.
 *
 * * Progress -> no-op.
 * * Success  -> clear loading/error states and emit the updated [MeInfo] so the
 *               paywall can reflect the current subscription.
 * * Failure  -> clear the loading flag and store the API error.
 */
internal class CheckSubscriptionCollector(
    private val viewModel: PayWallViewModel
) : FlowCollector<NetworkResult<MeInfo>> {

    override suspend fun emit(value: NetworkResult<MeInfo>) {
        when (value) {
            is NetworkResult.Progress -> {}
            is NetworkResult.Success -> {
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = null)
                value.data?.let { viewModel.mSubscriptionState.value = it }
            }
            is NetworkResult.Failure ->
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = value.apiError)
        }
    }
}
