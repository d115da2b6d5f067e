/*
 * Copies page-info results into the view model's pageInfoResponse. Failure and Progress results
 * leave that field untouched.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse

import kotlinx.coroutines.flow.FlowCollector

class UpgradePackageInfoCollector(private val viewModel: PlayerViewModel) :
    FlowCollector<NetworkResult<PageInfoResponse?>> {
    override suspend fun emit(value: NetworkResult<PageInfoResponse?>) {
        when (value) {
            is NetworkResult.Success -> {
                // A Success result with null data clears any earlier value.
                viewModel.pageInfoResponse = value.data
            }

            is NetworkResult.Failure -> {}
            is NetworkResult.Progress -> {}
        }
    }
}
