/*
 * Turns the entitlement (ticket) response for content started from the home screen into player
 * launch state and analytics. On success it stores the ticket and correlation id in the view
 * model's playerLaunchData, marks the entitlement as available and sends a get-ticket event. That
 * event is built from the launch data, the active profile and the show detail passed in. On
 * failure it drops any stored ticket, keeps the new correlation id and lets the API error decide
 * the entitlement type. Other result kinds are ignored.
 */
package com.zaldedex.tabii.android.tv.feature.home

import com.zaldedex.tabii.core.analytics.eventGetTicket
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.getEntitlementType
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.player.extensions.getContentName
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for entitlement (ticket) result for home: on success fires eventGetTicket and sets entitlement;
 * on failure clears the entitlement data and maps the error.
 */
internal class HomeViewModelTicketCollector(
    private val showDetail: ShowPageDetail?,
    private val viewModel: HomeViewModel,
    private val currentContentId: String?
) : FlowCollector<NetworkResult<EntitlementData>> {
    override suspend fun emit(value: NetworkResult<EntitlementData>) {
        val showDetail = showDetail
        val viewModel = viewModel
        val currentContentId = currentContentId
        // Episode, season, content name and genre come from this show detail passed to the
        // constructor. Show id, content type, show name and path come from playerLaunchData
        // instead.
        val currentContent = showDetail?.data?.currentContent
        when (value) {
            is NetworkResult.Success -> {
                // The ticket is stored before the entitlement type changes, so anything that reads
                // playerLaunchData after setEntitlementType finds the new ticket.
                viewModel.playerLaunchData.entitlementData = value.data
                viewModel.playerLaunchData.correlationId = value.correlationId
                // A success always sets AVAILABLE, and the response body is not checked for the
                // type.
                viewModel.setEntitlementType(ProfileEntitlementType.AVAILABLE)
                // isLive is always 0. For absent
                // episode or season numbers, an empty value is sent.
                viewModel.trtAnalytics.firebaseAnalytics.eventGetTicket(
                    viewModel.playerLaunchData.showId,
                    currentContentId,
                    viewModel.dataProfile.SK,
                    viewModel.dataProfile.kids,
                    platform = "androidtv",
                    contentType = viewModel.playerLaunchData.contentType,
                    showName = viewModel.playerLaunchData.showPageDetail?.data?.title,
                    userId = viewModel.dataProfile.PK,
                    gender = viewModel.accountInfo.value?.gender,
                    screenName = ScreenName.Home.value,
                    contentChannel = viewModel.playerLaunchData.showPageDetail?.data?.title,
                    contentPath = viewModel.playerLaunchData.showPageDetail?.data?.path,
                    isLive = 0,
                    profileName = viewModel.dataProfile.name,
                    correlationId = value.correlationId,
                    contentName = currentContent?.getContentName(showDetail?.data?.title.toString()),
                    contentEpisodeNumber = currentContent?.episodeNumber?.toString().orEmpty(),
                    contentSeasonNumber = currentContent?.seasonNumber?.toString().orEmpty(),
                    contentGenre = showDetail?.data?.genreTitles(),
                    selectedLanguage = viewModel.dataProfile.language?.lowercase(),
                    locale = viewModel.trtAnalytics.locale,
                    deviceCategory = viewModel.trtAnalytics.context
                        .getDeviceTypeForAnalytics().type
                )
            }

            is NetworkResult.Failure -> {
                // Clearing the ticket stops an earlier successful ticket from being used after
                // this request fails. The failed call's correlation id still replaces the old one.
                viewModel.playerLaunchData.entitlementData = null
                viewModel.playerLaunchData.correlationId = value.correlationId
                // If there is no apiError, the entitlement type is left as it was.
                value.apiError?.let { apiError ->
                    viewModel.setEntitlementType(
                        apiError.getEntitlementType(),
                        apiError.errorMessage
                    )
                }
            }

            else -> Unit
        }
    }
}
