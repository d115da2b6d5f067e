package com.zaldedex.tabii.player.usecase

import androidx.compose.runtime.MutableState
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.content.ContentType
import com.zaldedex.tabii.domain.interactor.player.LiveStreamUseCase
import com.zaldedex.tabii.player.extensions.toPlayerLiveMediaContent
import com.zaldedex.tabii.player.viewstate.PlayContentState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Maps live stream results to PlayContentState and mirrors each outcome into errorState and
 * analytics.
 */
class PlayLiveUseCase @Inject constructor(
    private val liveStreamUseCase: LiveStreamUseCase,
    private val trtAnalytics: TrtAnalyticsUseCase,
    private val errorState: MutableState<ApiError?>
) {

    operator fun invoke(targetId: String, contentId: String, platform: String): Flow<PlayContentState> =
        flow {
            // Only Failure and Success emit; any other result, such as an in-progress one, is
            // skipped.
            liveStreamUseCase(targetId).collect { result ->
                when (result) {
                    is NetworkResult.Failure -> {
                        errorState.value = result.apiError
                        // The error code falls back to the status code and the message to the
                        // exception's, so the event has values when apiError is null.
                        trtAnalytics.eventPlayerWatchFail(
                            id = contentId,
                            idSeries = contentId,
                            playType = platform,
                            deviceEvent = ContentType.LIVE.type,
                            genre = "",
                            errorCode = result.apiError?.errorCode
                                ?: result.statusCode.toString(),
                            errorMessage = result.apiError?.errorMessage
                                ?: result.exception?.message,
                            errorType = "",
                            correlationId = result.correlationId
                        )
                        // The status code goes as text in the error slot, with no content.
                        emit(PlayContentState(false, null, result.statusCode.toString()))
                    }

                    is NetworkResult.Success -> {
                        val playerContent = result.data?.toPlayerLiveMediaContent(id = contentId)
                        // When data is null, toString() sends the literal "null" for the id and
                        // season fields.
                        trtAnalytics.eventPlayerWatch(
                            id = contentId,
                            idSeries = playerContent?.id.toString(),
                            playType = platform,
                            deviceEvent = playerContent?.contentType,
                            idSeason = playerContent?.episodeNumber.toString(),
                            seasonSeries = playerContent?.seasonNumber.toString()
                        )
                        emit(PlayContentState(false, playerContent, null))
                    }

                    else -> Unit
                }
            }
        }
}
