package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.product.GetProductsResponse

import kotlinx.coroutines.flow.FlowCollector

// -------------------------------------------------------------------------
// Top-level FlowCollector classes for remote API responses
// -------------------------------------------------------------------------

/**
 * Collects the result of the get-products API call.
 *
 * * Progress -> no-op.
 * * Success  -> load the current user's profile (me) via [PayWallViewModel.getMe].
 * * Failure  -> reset the monthly price flag of the product list state, then
 *               clear the loading flag and store the API error.
 */
internal class ProductsCollector(
    private val viewModel: PayWallViewModel
) : FlowCollector<NetworkResult<GetProductsResponse>> {

    override suspend fun emit(value: NetworkResult<GetProductsResponse>) {
        when (value) {
            is NetworkResult.Progress -> {}
            is NetworkResult.Success ->
                viewModel.getMe(value.data)
            is NetworkResult.Failure -> {
                viewModel.productListState.value =
                    viewModel.productListState.value.copy(isSuccess = false)
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = value.apiError)
            }
        }
    }
}
