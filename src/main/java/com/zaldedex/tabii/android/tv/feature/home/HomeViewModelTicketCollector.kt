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
        // currentContent is null when showDetail or its data is null. The content name, episode,
        // season and genre in the event then depend on that.
        val currentContent = showDetail?.data?.currentContent
        when (value) {
            is NetworkResult.Success -> {
                // Launch data is filled in before the entitlement type changes, so code reacting
                // to the type can read the new data.
                viewModel.playerLaunchData.entitlementData = value.data
                viewModel.playerLaunchData.correlationId = value.correlationId
                viewModel.setEntitlementType(ProfileEntitlementType.AVAILABLE)
                // The correlation id doubles as ticketId, and rowPosition is always 0. For absent
                // episode or season numbers, toString() on a null value sends the text "null"
                // rather than an empty value.
                viewModel.trtAnalytics.getFirebaseAnalytics().eventGetTicket(
                    viewModel.playerLaunchData.showId,
                    currentContentId,
                    viewModel.dataProfile.SK,
                    viewModel.dataProfile.kids,
                    cmsType = "androidtv",
                    contentType = viewModel.playerLaunchData.contentType,
                    showName = viewModel.playerLaunchData.showPageDetail?.data?.title,
                    itemId = viewModel.dataProfile.PK,
                    profileAgeGroup = viewModel.accountInfo.value?.gender,
                    screenTitle = ScreenName.Home.value,
                    rowTitle = viewModel.playerLaunchData.showPageDetail?.data?.title,
                    rowType = viewModel.playerLaunchData.showPageDetail?.data?.path,
                    rowPosition = 0,
                    profileName = viewModel.dataProfile.name,
                    ticketId = value.correlationId,
                    contentName = currentContent?.getContentName(showDetail?.data?.title.toString()),
                    episodeNo = currentContent?.episodeNumber.toString(),
                    season = currentContent?.seasonNumber.toString(),
                    genre = showDetail?.data?.genreTitles(),
                    prefLang = viewModel.dataProfile.language?.lowercase(),
                    country = viewModel.trtAnalytics.getLocale(),
                    deviceType = viewModel.trtAnalytics.getContext()
                        .getDeviceTypeForAnalytics().type
                )
            }

            is NetworkResult.Failure -> {
                // Failure clears the entitlement but still keeps the correlation id of the failed
                // request.
                viewModel.playerLaunchData.entitlementData = null
                viewModel.playerLaunchData.correlationId = value.correlationId
                // With no apiError the entitlement type is left unchanged.
                value.apiError?.let { apiError ->
                    viewModel.setEntitlementType(
                        getEntitlementType(apiError),
                        apiError.errorMessage
                    )
                }
            }

            else -> Unit
        }
    }
}
