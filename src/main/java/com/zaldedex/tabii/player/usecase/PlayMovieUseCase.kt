/*
 * Builds movie player state from the show page already stored in PlayerLaunchData. invoke issues a
 * network call only when a DRM ticket is needed: DASH media gets a ticket from getDrmTicket, and
 * every other media type gets an empty one. The show page is then mapped to movie content with an
 * ads URL from AdsHelper, a watch event is logged, and exactly one state is emitted. getDrmTicket
 * shares PlayerLaunchData with invoke and writes the fetched entitlement back into it.
 */
package com.zaldedex.tabii.player.usecase

import androidx.compose.runtime.MutableState
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.extensions.isDash
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import com.zaldedex.tabii.player.extensions.getMovieContentMediaType
import com.zaldedex.tabii.player.extensions.toPlayerMovieMediaContent
import com.zaldedex.tabii.player.util.AdsHelper
import com.zaldedex.tabii.player.viewstate.PlayContentState
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlayMovieUseCase @Inject constructor(
    private val playContentUseCase: PlayContentUseCase,
    private val trtAnalytics: TrtAnalyticsUseCase,
    private val playerLaunchData: PlayerLaunchData,
    private val errorState: MutableState<ApiError?>,
    private val adsHelper: AdsHelper
) {


    operator fun invoke(
        baseUrl: String,
        showId: String,
        platform: String,
        adsUrl: String,
        showAd: Boolean,
        adsProfileModel: AdsHelper.AdsProfileModel
    ): Flow<PlayContentState> = flow {
        val showPage = playerLaunchData.showPageDetail?.data
        val drmTicket = if (showPage?.getMovieContentMediaType()
                .isDash()
        ) getDrmTicket(showId) else ""
        // If there is no show page, playerContent is null and a state with null content is still
        // emitted.
        val playerContent = showPage?.toPlayerMovieMediaContent(
            baseUrl = baseUrl,
            showId = showId,
            ticket = drmTicket,
            adsUrl = adsHelper.getAdsUrl(showPage, adsUrl, adsProfileModel, ContentType.SINGLEVIDEO, showPage.currentContent?.id.orEmpty()),
            showAd = showAd,
            showSubDub = playerLaunchData.entitlementData?.subDub ?: true
        )
        trtAnalytics.eventPlayerWatch(
            showId = showId,
            contentId = playerContent?.id.toString(),
            showName = showPage?.title,
            contentName = playerContent?.title,
            platform = platform,
            contentType = playerContent?.contentType,
            contentGenre = showPage?.genreTitles(),
            contentEpisodeNumber = playerContent?.episodeNumber.toString(),
            contentSeasonNumber = playerContent?.seasonNumber.toString()
        )
        emit(PlayContentState(false, playerContent, null))
    }

    // Reuses the cached ticket for the same content, otherwise fetches a new one synchronously.
    private fun getDrmTicket(contentId: String): String {
        // The cached ticket is returned unchanged when contentId matches the stored one.
        var ticket = playerLaunchData.entitlementData?.ticket.orEmpty()
        if (contentId != playerLaunchData.contentId) {
            // runBlocking blocks the collecting thread until the entitlement flow completes. Each
            // branch overwrites ticket, so the last emitted result decides the return value.
            runBlocking {
                playContentUseCase(contentId, EntitlementAction.WATCH.type).collect { result ->
                    when (result) {
                        is NetworkResult.Failure -> {
                            // On failure, contentId is not stored, so the next call for the same
                            // content fetches again.
                            errorState.value = result.apiError
                            ticket = ""
                        }

                        is NetworkResult.Success -> {
                            // Storing both the entitlement and its contentId lets later calls for
                            // the same content skip the fetch.
                            playerLaunchData.entitlementData = result.data
                            playerLaunchData.contentId = contentId
                            ticket = result.data?.ticket.orEmpty()
                        }

                        else -> ticket = ""
                    }
                }
            }
        }
        return ticket
    }
}
