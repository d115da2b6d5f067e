/*
 * Turns a live stream lookup into player state. invoke wraps the results of liveStreamUseCase in a
 * cold flow, so nothing runs until that flow is collected. A Failure sets the shared errorState,
 * logs a watch-fail event and emits a state that carries the status code. A Success builds live
 * media content from the returned contents, using the base URL and the entitlement data held in
 * the injected PlayerLaunchData, then logs a watch event and emits a state that carries that
 * content. Any other result emits nothing.
 */
package com.zaldedex.tabii.player.usecase

import androidx.compose.runtime.MutableState
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.content.ContentType
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamsResponse
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamsResponseData
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.player.LiveStreamUseCase
import com.zaldedex.tabii.player.extensions.toPlayerLiveMediaContent
import com.zaldedex.tabii.player.viewstate.PlayContentState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlayLiveUseCase @Inject constructor(
    private val liveStreamUseCase: LiveStreamUseCase,
    private val trtAnalytics: TrtAnalyticsUseCase,
    private val errorState: MutableState<ApiError?>,
    private val configUseCase: ConfigUseCase,
    private val playerLaunchData: PlayerLaunchData
) {

    /**
     * targetId selects the stream to fetch, while contentId is used only for analytics and the
     * content mapping, so the two may differ.
     */
    operator fun invoke(targetId: String, contentId: String, platform: String): Flow<PlayContentState> =
        flow {
            liveStreamUseCase(targetId).collect { result ->
                when (result) {
                    is NetworkResult.Failure -> {
                        errorState.value = result.apiError
                        // When apiError is null, the error code falls back to the HTTP status as a
                        // string and the description falls back to the exception message.
                        trtAnalytics.eventPlayerWatchFail(
                            showId = contentId,
                            contentId = contentId,
                            platform = platform,
                            contentType = ContentType.LIVE.type,
                            contentEpisodeNumber = null,
                            contentSeasonNumber = null,
                            errorCode = result.apiError?.errorCode
                                ?: result.statusCode.toString(),
                            errorDescription = result.apiError?.errorMessage
                                ?: result.exception?.message,
                            correlationId = result.correlationId
                        )
                        // The state carries no content, only the status code as text.
                        emit(PlayContentState(false, null, result.statusCode.toString()))
                    }

                    is NetworkResult.Success -> {
                        // Only the contents are carried into the wrapper and its other fields stay
                        // null. Ads are always off here: the ads URL is empty and showAd is false.
                        // Without entitlement data, subDub defaults to true and seekable defaults
                        // to false.
                        val playerContent = LiveStreamsResponse(LiveStreamsResponseData(result.data?.contents, null, null, null)).toPlayerLiveMediaContent(
                            basePath = configUseCase.getBaseUrl().orEmpty(),
                            ticket = playerLaunchData.entitlementData?.ticket.orEmpty(),
                            contentId = contentId,
                            adsUrl = "",
                            showAd = false,
                            showSubDub = playerLaunchData.entitlementData?.subDub ?: true,
                            seekable = playerLaunchData.entitlementData?.seekable ?: false,
                            subscription = playerLaunchData.entitlementData?.subscription
                        )
                        // If playerContent is null, these toString calls yield the literal "null"
                        // rather than null.
                        trtAnalytics.eventPlayerWatch(
                            showId = contentId,
                            contentId = playerContent?.id.toString(),
                            platform = platform,
                            contentType = playerContent?.contentType,
                            contentEpisodeNumber = playerContent?.episodeNumber.toString(),
                            contentSeasonNumber = playerContent?.seasonNumber.toString()
                        )
                        emit(PlayContentState(false, playerContent, null))
                    }

                    else -> Unit
                }
            }
        }
}
