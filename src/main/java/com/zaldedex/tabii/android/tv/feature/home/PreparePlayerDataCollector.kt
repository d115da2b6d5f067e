/*
 * Turns a show-page network result into player launch state on HomeViewModel. On success it logs a
 * row-watch event, fills playerLaunchData with the show id, correlation id, title and page detail,
 * and then picks what to play. Coming-soon shows take their last trailer, or a no-trailer
 * entitlement if there is none. Other shows take the current episode id and request a watch ticket
 * unless the page is itself a trailer. On failure it disables entitlement and posts the API error
 * to pageRowState, and other result kinds are ignored.
 */
package com.zaldedex.tabii.android.tv.feature.home

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.extensions.getCurrentEpisodeId
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import kotlinx.coroutines.flow.FlowCollector

class PreparePlayerDataCollector(
    private val model: HomeViewModel,
    private val showId: String,
    private val contentType: String,
    private val rowType: String
) : FlowCollector<NetworkResult<ShowPageDetail>> {

    override suspend fun emit(value: NetworkResult<ShowPageDetail>) {
        when (value) {
            is NetworkResult.Success -> {
                model.eventHomeRowWatch(showId, contentType, rowType, value.correlationId.toString())
                model.playerLaunchData.showId = showId
                model.playerLaunchData.correlationId = value.correlationId
                model.playerLaunchData.title = value.data?.data?.title.orEmpty()
                // The showId, correlationId and title are already set at this point, so a success
                // with null data still leaves them set, with an empty title, before returning.
                val showPageDetail = value.data ?: return
                model.playerLaunchData.showPageDetail = showPageDetail
                // Coming-soon shows play their latest trailer
                if (showPageDetail.data?.isComingSoon == true) {
                    val trailer = showPageDetail.data?.trailers?.lastOrNull()
                    if (trailer != null) {
                        // The last trailer in the list is the one used. For example, with trailers
                        // [A, B] the contentId becomes B's id.
                        model.playerLaunchData.contentId = trailer.id.toString()
                        model.playerLaunchData.contentType = ContentType.TRAILER.type
                        model.setEntitlementType(ProfileEntitlementType.AVAILABLE)
                    } else {
                        model.setEntitlementType(ProfileEntitlementType.NO_TRAILER)
                    }
                } else {
                    val contentId: String = value.data?.data.getCurrentEpisodeId()
                    model.playerLaunchData.contentId = contentId
                    model.playerLaunchData.contentType = contentType
                    // Trailer pages skip the ticket request, so this branch sets no entitlement
                    // type for them.
                    if (showPageDetail.data?.contentType != ContentType.TRAILER.type) {
                        model.getTicket(value.data, EntitlementAction.WATCH.type)
                    }
                }
            }

            is NetworkResult.Failure -> {
                model.setEntitlementType(ProfileEntitlementType.DISABLE)
                // Posts a state with no data that carries the API error from the failed result.
                model.pageRowState.postValue(ViewState(null, false, apiError = value.apiError))
            }

            else -> {}
        }
    }
}
