package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Step 2 of 2 for fetching the downgrade pages.
 *
 * * Progress -> no-op.
 * * Success  -> store the returned [PageInfoResponse] in [PayWallViewModel.stateDowngradeSuccessPageInfo].
 * * Failure  -> clear the loading flag and store the API error.
 */
internal class DowngradeSecondPageCollector(
    private val viewModel: PayWallViewModel
) : FlowCollector<NetworkResult<PageInfoResponse>> {

    override suspend fun emit(value: NetworkResult<PageInfoResponse>) {
        when (value) {
            is NetworkResult.Progress -> {}
            is NetworkResult.Success -> value.data?.let {
                viewModel.stateDowngradeSuccessPageInfo.value = it
            }
            is NetworkResult.Failure ->
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = value.apiError)
        }
    }
}
