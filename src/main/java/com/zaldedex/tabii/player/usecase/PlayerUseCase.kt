/*
 * Builds player media content for episodes, movies, trailers and live channels, and returns each
 * as a cold Flow of PlayContentState. The on-demand methods map the show detail already held in
 * the injected launch data and emit one state without fetching anything. The live method instead
 * collects the live streams use case. On success it maps the result, stores it in the shared
 * channel list data and records the correlation id before emitting. On failure it posts to
 * errorState and emits a state that carries the status code.
 */
package com.zaldedex.tabii.player.usecase

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.extensions.isDash
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.player.LiveStreamsUseCase
import com.zaldedex.tabii.player.extensions.getContentMediaType
import com.zaldedex.tabii.player.extensions.getMovieContentMediaType
import com.zaldedex.tabii.player.extensions.toPlayerLiveMediaContent
import com.zaldedex.tabii.player.extensions.toPlayerMovieMediaContent
import com.zaldedex.tabii.player.extensions.toPlayerSeriesMediaContent
import com.zaldedex.tabii.player.extensions.toPlayerTrailerMediaContent
import com.zaldedex.tabii.player.util.AdsHelper
import com.zaldedex.tabii.player.util.ChannelListData
import com.zaldedex.tabii.player.viewstate.PlayContentState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlayerUseCase @Inject constructor(
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    private val configUseCase: ConfigUseCase,
    private val liveStreamsUseCase: LiveStreamsUseCase,
    private val playerLaunchData: PlayerLaunchData,
    private val accountInfo: MutableState<MeInfo?>,
    private val channelListData: ChannelListData,
    val errorState: MutableLiveData<Triple<ApiError, String?, String?>>,
) {
    /**
     * Returns the entitlement ticket from the launch data, or an empty string when either the
     * entitlement data or its ticket is null.
     */
    private fun getInitialDrmTicket(contentId: String?) =
        playerLaunchData.entitlementData?.ticket.orEmpty().apply {
            if (contentId == playerLaunchData.contentId) {

            }
        }

    /**
     * Emits one state. Its media content is null whenever the launch data has no show page detail.
     */
    fun playEpisode(
        baseUrl: String,
        showId: String,
        episodeId: String,
        platform: String,
        adsUrl: String,
        showAd: Boolean,
        showSubDub: Boolean,
        adsHelper: AdsHelper,
        adsProfileModel: AdsHelper.AdsProfileModel,
    ): Flow<PlayContentState> {
        // The flow is cold, so the launch data is read each time a collector starts, not when this
        // method is called.
        return flow {
            val content = (playerLaunchData.showPageDetail?.data)
            val showDetailData = content?.let {
                it.toPlayerSeriesMediaContent(
                    baseUrl,
                    episodeId,
                    if (content.getContentMediaType(episodeId)
                            .isDash()
                    ) getInitialDrmTicket(episodeId) else "",
                    adsUrl = adsUrl,
                    showAd = showAd,
                    showSubDub = showSubDub,
                    adsHelper = adsHelper,
                    adsProfileModel = adsProfileModel,
                )
            }
            // This is the only emission, and it carries no error even when the content is null.
            emit(
                PlayContentState(
                    false,
                    showDetailData,
                    null
                )
            )
        }
    }

    /**
     * Like playEpisode, but the media type is checked for the whole movie. The ads URL is resolved
     * here through the ads helper instead of being passed through for the mapper to resolve.
     */
    fun playMovie(
        baseUrl: String,
        showId: String,
        platform: String,
        adsUrl: String,
        showAd: Boolean,
        showSubDub: Boolean,
        adsHelper: AdsHelper,
        adsProfileModel: AdsHelper.AdsProfileModel,
    ): Flow<PlayContentState> {
        return flow {
            val content = (playerLaunchData.showPageDetail?.data)
            val showDetailData = content?.let {
                it.toPlayerMovieMediaContent(
                    baseUrl,
                    showId,
                    if (it.getMovieContentMediaType().isDash())
                        getInitialDrmTicket(showId) else "",
                    adsUrl = adsHelper.getAdsUrl(
                        it,
                        adsUrl,
                        adsProfileModel,
                        ContentType.SINGLEVIDEO, it.currentContent?.id.orEmpty(),
                    ),
                    showAd = showAd,
                    showSubDub = showSubDub
                )
            }
            emit(PlayContentState(false, showDetailData, null))
        }


    }

    /**
     * Trailers get no DRM ticket and no sub/dub flag. Only the ads URL, built for the trailer
     * content type and id, varies per call.
     */
    fun playTrailer(
        baseUrl: String,
        trailerId: String,
        platform: String,
        adsUrl: String,
        adsHelper: AdsHelper,
        showAd: Boolean,
        adsProfileModel: AdsHelper.AdsProfileModel,
    ): Flow<PlayContentState> {
        return flow {
            val content = (playerLaunchData.showPageDetail?.data)
            val showDetailData = content?.let {
                it.toPlayerTrailerMediaContent(
                    baseUrl = baseUrl,
                    trailerId = trailerId,
                    adsUrl = adsHelper.getAdsUrl(
                        it, adsUrl, adsProfileModel, ContentType.TRAILER, trailerId,
                    ),
                    showAd = showAd,
                )
            }
            emit(PlayContentState(false, showDetailData, null))
        }
    }

    /**
     * The base URL here comes from the config use case at collection time, with an empty string as
     * the fallback. The DRM ticket is taken from the launch data without any DASH check.
     */
    fun playLive(
        targetId: String,
        contentId: String,
        platform: String,
        adsUrl: String,
        showAd: Boolean,
        showSubDub: Boolean,
        adsHelper: AdsHelper,
        adsProfileModel: AdsHelper.AdsProfileModel,
        seekable: Boolean,
        adServerType: String? = null,
    ): Flow<PlayContentState> {
        return flow {
            // Each result from the live streams use case yields at most one emitted state. Results
            // other than Success and Failure produce nothing.
            liveStreamsUseCase.invoke().collect {
                when (it) {
                    is NetworkResult.Success -> {
                        val content = it.data
                        val drmTicket =
                            playerLaunchData.entitlementData?.ticket.orEmpty()
                        val subscription = playerLaunchData.entitlementData?.subscription

                        // This is null when the success result carries no data, and that null is
                        // what gets stored and emitted.
                        val channelUrl = content?.let { baseContent ->
                            val data = baseContent.data?.contents?.firstOrNull { content ->
                                content.id.equals(contentId)
                            }
                            val currentBaseUrl = configUseCase.getBaseUrl()

                            baseContent.toPlayerLiveMediaContent(
                                currentBaseUrl.orEmpty(),
                                drmTicket,
                                contentId,
                                adsHelper.getAdsUrlForLive(data, adsUrl, adsProfileModel),
                                showAd,
                                showSubDub,
                                seekable,
                                subscription,
                                adServerType
                            )
                        }
                        // The shared state is updated before the emit, so collectors that read it
                        // after receiving the state see this result's values. Each success
                        // overwrites the previous correlation id.
                        playerLaunchData.correlationId = it.correlationId

                        // This assignment also happens when the value is null, which clears any
                        // earlier channel content.
                        channelListData.mediaContent = channelUrl

                        emit(
                            PlayContentState(
                                false,
                                channelUrl,
                                null
                            )
                        )
                    }

                    is NetworkResult.Failure -> {
                        // A default ApiError stands in when the failure has none, so observers
                        // always receive a non-null error triple.
                        errorState.value = Triple(it.apiError ?: ApiError(), null, null)
                        emit(
                            PlayContentState(
                                false,
                                null,
                                error = it.statusCode.toString()
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
