/*
 * Builds the player's media content for one episode and reports a watch analytics event. The
 * shared PlayerLaunchData caches the last entitlement together with its content id, so a DRM
 * ticket is fetched only when the requested id differs, and the fresh entitlement then replaces
 * the cache. Entitlement failures go to the shared errorState and yield an empty ticket. invoke
 * emits one PlayContentState, and getDrmLicenseUrl reads the same cached show detail to build a
 * license URL.
 */
package com.zaldedex.tabii.player.usecase

import androidx.compose.runtime.MutableState
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.extensions.findPriorityMedia
import com.zaldedex.tabii.data.extensions.isDash
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import com.zaldedex.tabii.player.extensions.findEpisode
import com.zaldedex.tabii.player.extensions.getContentMediaType
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.extensions.getDrmLicenseUrl
import com.zaldedex.tabii.player.extensions.toPlayerSeriesMediaContent
import com.zaldedex.tabii.player.util.AdsHelper
import com.zaldedex.tabii.player.viewstate.PlayContentState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

class PlayEpisodeUseCase @Inject constructor(
    private val playContentUseCase: PlayContentUseCase,
    private val trtAnalytics: TrtAnalyticsUseCase,
    val playerLaunchData: PlayerLaunchData,
    val errorState: MutableState<ApiError?>,
    private val adsHelper: AdsHelper,
) {
    /**
     * For example, with the cache holding episode "a", a request for "a" returns the cached ticket
     * at once, while "b" triggers a WATCH entitlement call and the cache becomes "b".
     */
    private fun getDrmTicket(contentId: String): String {
        var ticket = playerLaunchData.entitlementData?.ticket ?: ""
        if (contentId == playerLaunchData.contentId) {
            return ticket
        }

        // Call api for new content, but wait for a return
        runBlocking {
            // runBlocking holds the calling thread until the flow completes, and each emitted
            // result overwrites ticket, so the last one wins.
            playContentUseCase.invoke(contentId, EntitlementAction.WATCH.type).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        playerLaunchData.entitlementData = result.data
                        // The content id is updated with the entitlement so the next call for the
                        // same episode reuses it.
                        playerLaunchData.contentId = contentId
                        ticket = result.data?.ticket.orEmpty()
                    }
                    is NetworkResult.Failure -> {
                        // On failure the error is published and an empty ticket is returned.
                        errorState.value = result.apiError
                        ticket = ""
                    }
                    else -> {
                        ticket = ""
                    }
                }
            }
        }
        return ticket
    }

    fun getDrmLicenseUrl(baseUrl: String, contentId: String): String {
        val ticket = getDrmTicket(contentId)
        val content = playerLaunchData.showPageDetail?.data?.findEpisode(contentId)
        // The media is picked from the episode found in the cached show detail, so that detail
        // must already be loaded.
        val media = content?.media.findPriorityMedia()
        // With no matching media the null result becomes the text "null" through toString.
        return media?.getDrmLicenseUrl(baseUrl, ticket).toString()
    }

    operator fun invoke(baseUrl: String, showId: String, episodeId: String, platform: String, adsUrl: String, showAd: Boolean, adsProfileModel: AdsHelper.AdsProfileModel): Flow<PlayContentState> = flow {
        val content = playerLaunchData.showPageDetail?.data
        // Only DASH media gets a ticket; other media types skip the entitlement call and use an
        // empty ticket.
        val ticket = if (content?.getContentMediaType(episodeId).isDash()) {
            getDrmTicket(episodeId)
        } else {
            ""
        }
        // subDub falls back to true when no entitlement is cached.
        val seriesMediaContent = content?.toPlayerSeriesMediaContent(baseUrl, episodeId, ticket, adsUrl, showAd, playerLaunchData.entitlementData?.subDub ?: true, adsHelper, adsProfileModel)

        trtAnalytics.eventPlayerWatch(
            showId,seriesMediaContent?.id.toString(),
            content?.title,
            seriesMediaContent?.getContentName(),
            platform = platform,
            seriesMediaContent?.contentType,
            seriesMediaContent?.episodeNumber.toString(),
            seriesMediaContent?.seasonNumber.toString(),
            contentGenre = content?.genreTitles()
        )

        // Exactly one state is emitted, after the analytics event has been sent.
        emit(PlayContentState(false, seriesMediaContent, null))
    }
}
