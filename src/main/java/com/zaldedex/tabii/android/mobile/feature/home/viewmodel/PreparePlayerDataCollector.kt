/*
 * Fills the view model's playerLaunchData from a show page detail result, then passes the detail
 * to getTicket. The showId and contentType given at construction are copied in alongside the
 * episode id derived from the detail.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.extensions.getCurrentEpisodeId
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import kotlinx.coroutines.flow.FlowCollector

internal class PreparePlayerDataCollector(
    private val viewModel: HomeViewModel,
    private val showId: String?,
    private val contentType: String?,
) :
    FlowCollector<NetworkResult<ShowPageDetail>> {

    override suspend fun emit(value: NetworkResult<ShowPageDetail>) {

        when (value) {

            is NetworkResult.Success -> {
                val contentDetail = value.data?.data
                // contentDetail may be null, and a null episode id is stored as an empty
                // contentId.
                val contentId = contentDetail.getCurrentEpisodeId()
                viewModel.playerLaunchData.showId = showId.orEmpty()
                viewModel.playerLaunchData.contentId = contentId.orEmpty()
                viewModel.playerLaunchData.showPageDetail = value.data
                viewModel.playerLaunchData.contentType = contentType
                viewModel.getTicket(value.data)
            }


            is NetworkResult.Failure -> {
                // Failure clears entitlementData but leaves the other launch fields as they were.
                viewModel.playerLaunchData.entitlementData = null
                value.apiError?.run {
                    viewModel.errorState.value = this
                }
            }

            else -> {}
        }
    }
}
