/*
 * Handles an entitlement result for playing one content item. On success it stores the entitlement
 * and correlation id in the launch data, builds a DRM license URL from the base URL, content id
 * and ticket, logs a get-ticket analytics event, and posts the URL. On failure it clears that data
 * and publishes the API error, tagged with the show id and title.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.analytics.eventGetTicket
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.player.extensions.findEpisode
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.viewstate.PlayContentState
import kotlinx.coroutines.flow.FlowCollector

class FetchDrmUrlCollector(
    private val playerViewModel: PlayerViewModel,
    private val contentId: String,
    private val showId: String,
    private val showTitle: String
) : FlowCollector<NetworkResult<EntitlementData>> {
    override suspend fun emit(value: NetworkResult<EntitlementData>) {
        // The episode is looked up before the result is checked. It is null when there is no show
        // detail or no episode matches contentId.
        var episode =
            playerViewModel.playerLaunchData.showPageDetail?.data?.findEpisode(contentId)
        if (value is NetworkResult.Success) {
            playerViewModel.playerLaunchData.entitlementData = value.data
            playerViewModel.playerLaunchData.contentId = contentId
            playerViewModel.playerLaunchData.correlationId = value.correlationId
            // A missing base URL or ticket becomes an empty string, so a URL is always built, even
            // from empty parts.
            val drmUrl = playerViewModel.prepareDrmLicenseUrl(
                playerViewModel.configUseCase.getBaseUrl().orEmpty(),
                contentId,
                ticket = value.data?.ticket.orEmpty()
            )
            // With a null episode, contentName is null and the episode and season numbers become
            // empty strings. Genre and the lowercased language stay null when their sources are
            // null.
            playerViewModel.trtAnalytics.firebaseAnalytics.eventGetTicket(
                playerViewModel.playerLaunchData.showId,
                contentId,
                playerViewModel.dataProfile.SK,
                playerViewModel.dataProfile.kids,
                "androidtv",
                playerViewModel.playerLaunchData.contentType,
                playerViewModel.playerLaunchData.showPageDetail?.data?.title,
                playerViewModel.dataProfile.PK,
                (playerViewModel.accountInfo.value as? MeInfo)?.gender,
                ScreenName.Player.value,
                playerViewModel.playerLaunchData.showPageDetail?.data?.title,
                playerViewModel.playerLaunchData.showPageDetail?.data?.path,
                0,
                playerViewModel.dataProfile.name,
                value.correlationId,
                contentName = if (episode != null) episode.getContentName(
                    playerViewModel.playerLaunchData.showPageDetail?.data?.title.toString()
                ) else null,
                contentEpisodeNumber = episode?.episodeNumber?.toString().orEmpty(),
                contentSeasonNumber = episode?.seasonNumber?.toString().orEmpty(),
                contentGenre = playerViewModel.playerLaunchData.showPageDetail?.data?.genreTitles(),
                selectedLanguage = playerViewModel.dataProfile.language?.lowercase(),
                locale = playerViewModel.trtAnalytics.locale,
                deviceCategory = playerViewModel.trtAnalytics.context.getDeviceTypeForAnalytics().type
            )
            // postValue hands the URL to observers asynchronously, so it can be called off the
            // main thread. It runs only after the analytics call returns.
            playerViewModel._drmLicenseUrlState.postValue(drmUrl)
        } else if (value is NetworkResult.Failure) {
            // The error is tagged with the show id and title rather than contentId, so it points
            // at the show, not the episode.
            playerViewModel.playerLaunchData.entitlementData = null
            playerViewModel.playerLaunchData.contentId = ""
            playerViewModel.playerLaunchData.correlationId = value.correlationId
            playerViewModel.state_.value = PlayContentState(
                apiError = value.apiError?.let { Triple(it, showId, showTitle) }
            )
        }
    }


}
