/*
 * Turns each entitlement network result into state on HomeViewModel. A success stores the ticket
 * and correlation id in playerLaunchData and marks the content AVAILABLE. The exception is a
 * non-seekable broadcast outside its live window, which gets UPGRADE_REQUIRED. Every success then
 * logs a get-ticket analytics event. A failure clears the stored ticket and maps the API error to
 * an entitlement type, and any other result is ignored.
 */
package com.zaldedex.tabii.android.tv.feature.home

import com.zaldedex.tabii.core.analytics.eventGetTicket
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.getEntitlementType
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.extensions.getContentPath
import kotlinx.coroutines.flow.FlowCollector

/**
 * content drives the live-window check and the EPG title, while applyContent supplies the EPG
 * start time and the analytics fields; loadTicketForLive passes the same object for both.
 */
internal class EntitlementCollector(
    private val content: Content,
    private val viewModel: HomeViewModel,
    private val errorMessage: String,
    private val applyContent: Content,
) :
    FlowCollector<NetworkResult<EntitlementData>> {
    override suspend fun emit(result: NetworkResult<EntitlementData>) {
        if (result is NetworkResult.Success) {
            if (content.contentType == ContentType.BROADCAST.type) {
                // True when the current time lies between the content's start and end dates,
                // meaning the broadcast is on air now.
                val isTime = isTimeBetween(
                    getCurrentTimeIso(),
                    content.startDate,
                    content.endDate
                )
                // Outside the live window a non-seekable ticket cannot be played
                if (result.data?.seekable == false && !isTime) {
                    viewModel.setEntitlementType(ProfileEntitlementType.UPGRADE_REQUIRED, errorMessage)
                } else {
                    // Outside the window a ticket whose seekable is true or null still plays,
                    // tagged with the program's start time and title.
                    if (!isTime) {
                        viewModel.playerLaunchData.epgStartTime = applyContent.startDate
                        viewModel.playerLaunchData.epgProgramTitle = content.title
                    }
                    viewModel.playerLaunchData.correlationId = result.correlationId
                    viewModel.playerLaunchData.entitlementData = result.data
                    viewModel.setEntitlementType(ProfileEntitlementType.AVAILABLE)
                }
            } else {
                viewModel.playerLaunchData.correlationId = result.correlationId
                viewModel.playerLaunchData.entitlementData = result.data
                viewModel.setEntitlementType(ProfileEntitlementType.AVAILABLE)
            }
            // Runs for every success, including the UPGRADE_REQUIRED branch; a missing content id
            // is sent as an empty string.
            viewModel.trtAnalytics.firebaseAnalytics.eventGetTicket(
                viewModel.playerLaunchData.showId,
                applyContent.id ?: "",
                viewModel.dataProfile.SK,
                viewModel.dataProfile.kids,
                "androidtv",
                viewModel.playerLaunchData.contentType,
                applyContent.title,
                viewModel.dataProfile.PK,
                viewModel.accountInfo.value?.gender,
                ScreenName.Home.value,
                applyContent.title,
                applyContent.getContentPath(),
                1,
                viewModel.dataProfile.name,
                result.correlationId,
                applyContent.getContentName(),
                applyContent.episodeNumber.toString(),
                applyContent.seasonNumber.toString(),
                applyContent.genreTitles(),
                viewModel.dataProfile.language?.lowercase(),
                viewModel.trtAnalytics.locale,
                viewModel.trtAnalytics.context.getDeviceTypeForAnalytics().type
            )
        } else if (result is NetworkResult.Failure) {
            // Cleared so a ticket from an earlier success does not stay in playerLaunchData after
            // a failure.
            viewModel.playerLaunchData.entitlementData = null
            viewModel.playerLaunchData.correlationId = result.correlationId
            // Without an apiError the entitlement type is left as it was.
            result.apiError?.let { error ->
                viewModel.setEntitlementType(error.getEntitlementType(), error.errorMessage)
            }
        }
    }
}
