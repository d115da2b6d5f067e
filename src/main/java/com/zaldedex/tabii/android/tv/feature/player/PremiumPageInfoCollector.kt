/*
 * Copies premium page info from page-info results onto the view model. Failure and Progress
 * results are ignored, so any earlier value stays in place.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse

import kotlinx.coroutines.flow.FlowCollector

class PremiumPageInfoCollector(private val viewModel: PlayerViewModel) :
    FlowCollector<NetworkResult<PageInfoResponse?>> {
    override suspend fun emit(value: NetworkResult<PageInfoResponse?>) {
        when (value) {
            is NetworkResult.Success -> {
                // A Success result with null data still overwrites the field with null.
                viewModel.premiumPageInfoResponse = value.data
            }

            is NetworkResult.Failure -> {}
            is NetworkResult.Progress -> {}
        }
    }
}
