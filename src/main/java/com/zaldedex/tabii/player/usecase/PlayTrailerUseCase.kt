/*
 * Builds the player state for a show's trailer and reports a watch event for it. invoke reads the
 * show page detail cached in the shared PlayerLaunchData. It asks getDrmTicket for a ticket only
 * when the trailer's media type is DASH, then maps the detail to trailer media content. It logs
 * the watch through TrtAnalyticsUseCase and emits one PlayContentState. getDrmTicket reads and
 * updates that same PlayerLaunchData and pushes entitlement failures into the shared errorState.
 */
package com.zaldedex.tabii.player.usecase

import androidx.compose.runtime.MutableState

import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import com.zaldedex.tabii.data.extensions.isDash
import com.zaldedex.tabii.player.extensions.getTrailerContentMediaType
import com.zaldedex.tabii.player.extensions.toPlayerTrailerMediaContent
import com.zaldedex.tabii.player.viewstate.PlayContentState

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlayTrailerUseCase @Inject constructor(
    private val playContentUseCase: PlayContentUseCase,
    private val trtAnalytics: TrtAnalyticsUseCase,
    private val playerLaunchData: PlayerLaunchData,
    private val errorState: MutableState<ApiError?>,

    ) {
    private suspend fun getDrmTicket(contentId: String): String {
        // Cache hit: if the launch data already holds content "A", a call for "A" returns its
        // stored ticket with no request, and a missing entitlement or ticket gives "".
        if (contentId == playerLaunchData.contentId) {
            return playerLaunchData.entitlementData?.ticket ?: ""
        }
        var ticket = ""
        // coroutineScope suspends the caller until the ticket flow completes.
        coroutineScope {
            playContentUseCase.invoke(contentId, EntitlementAction.WATCH.type)
                .collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            // The entitlement and the content id are written together, so the
                            // cache check above only matches the content this ticket belongs to.
                            playerLaunchData.entitlementData = it.data
                            playerLaunchData.contentId = contentId
                            ticket = it.data?.ticket.orEmpty()
                        }

                        is NetworkResult.Failure -> {
                            // On failure the ticket stays "" and the error is published through
                            // the shared error state.
                            errorState.value = it.apiError

                        }

                        else -> {
                            // Any other result clears the ticket. Because collect sees every
                            // emission, the last one received decides the returned value.
                            ticket = ""
                        }
                    }
                }

        }

        return ticket

    }

    operator fun invoke(
        baseUrl: String,
        showId: String,
        trailerId: String,
        platform: String
    ): Flow<PlayContentState> = flow {

        // If no show page detail is cached, data and content are null. Analytics still fires, and
        // a state with null data is emitted.
        val data = playerLaunchData.showPageDetail?.data
        val mediaType = data?.getTrailerContentMediaType(trailerId)
        // Non-DASH trailers skip the entitlement request entirely.
        val ticket = if (mediaType.isDash()) getDrmTicket(showId) else ""
        val content = data?.toPlayerTrailerMediaContent(
            baseUrl,
            trailerId,
            "",
            false
        )
        // The show id is reported as showId. toString() on a null value sends the text "null".
        trtAnalytics.eventPlayerWatch(
            showId = showId,
            contentId = content?.id.toString(),
            showName = content?.title,
            platform = platform,
            contentType = content?.contentType,
            contentEpisodeNumber = content?.episodeNumber.toString(),
            contentSeasonNumber = content?.seasonNumber.toString(),
            contentGenre = data?.genreTitles()
        )
        emit(PlayContentState(data = content))
    }
}
