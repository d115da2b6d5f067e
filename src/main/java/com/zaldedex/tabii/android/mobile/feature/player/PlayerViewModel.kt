/*
 * Drives content playback and continue-watching progress for the player screen. The play functions
 * read base URL, ads settings and the ad profile from config and local profile, then post each
 * state their use case emits into state_, which the view observes through state. Continue-watching
 * calls send positions in seconds; when the server accepts a finished item,
 * sendNextEpisodeContinueWatching uses contentList and currentEpisode to queue the following
 * episode, so setContentList and prepareAddContinueWatchingModel must run before that chain can
 * act. API failures are written into the shared errorState, and several getters block the caller
 * with runBlocking.
 */
package com.zaldedex.tabii.android.mobile.feature.player

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.core.connection.ConnectionInfo
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.continueWatching.AddContinueWatchingUseCase
import com.zaldedex.tabii.domain.interactor.playerLanguage.PlayerLanguageUseCase
import com.zaldedex.tabii.player.usecase.PlayEpisodeUseCase
import com.zaldedex.tabii.player.usecase.PlayLiveUseCase
import com.zaldedex.tabii.player.usecase.PlayMovieUseCase
import com.zaldedex.tabii.player.usecase.PlayTrailerUseCase
import com.zaldedex.tabii.player.util.AdsHelper
import com.zaldedex.tabii.player.viewstate.PlayContentState
import com.zaldedex.tabii.core.extention.getAge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.zaldedex.trtplayer.playerImpl.Playable

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val addContinueWatchingUseCase: AddContinueWatchingUseCase,
    private val playEpisodeUseCase: PlayEpisodeUseCase,
    private val playMovieUseCase: PlayMovieUseCase,
    private val playLiveUseCase: PlayLiveUseCase,
    private val playTrailerUseCase: PlayTrailerUseCase,
    internal val profileUseCase: ProfileUseCase,
    private val playerLanguageUseCase: PlayerLanguageUseCase,
    val networkState: MutableLiveData<ConnectionInfo?>,
    val errorState: MutableState<ApiError?>,
    private val configUseCase: ConfigUseCase,
    private val authUseCase: AuthUseCase,
    private var userSettings: UserSettings,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private val accountInfo: MutableState<AccountInfo?>,
) : ViewModel() {


    /**
     * Mutable backing for state; every play function posts into it from its use-case flow.
     */
    internal val state_ = MutableLiveData<PlayContentState>()

    /**
     * LiveData state observed by the View
     */
    val state: LiveData<PlayContentState> = state_

    /**
     * Episodes grouped by season: the outer index is seasonIndex and the inner index is
     * episodeIndex of a Playable.
     */
    private var contentList: List<List<Playable>>? = null
    /**
     * Set as a side effect of prepareAddContinueWatchingModel and read by
     * sendNextEpisodeContinueWatching to find the next item.
     */
    private var currentEpisode: Playable? = null
    /**
     * Caches the config frequency once a non-null value has been fetched.
     */
    private var updateCWFrequency: Int? = null

    private suspend fun getAdsProfileModel(): AdsHelper.AdsProfileModel {
        val profile = profileUseCase.getProfileFromLocal().first()
        // Gender is empty when no account info is loaded; age is null without a birthdate. The
        // phone has no entitlement or subscription data for the ad frequency and package.
        return AdsHelper.AdsProfileModel(
            accountInfo.value?.gender.orEmpty(),
            profile.language,
            profile.kids,
            accountInfo.value?.birthdate?.getAge(),
            null,
            null,
            null
        )
    }

    /**
     * Sets the profile state to LOGOUT after the logout cleanup has run.
     */
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Mutates the given model in place before sending it: 125000 ms becomes 125 and is sent, while
     * 999 ms becomes 0 and nothing is sent.
     */
    fun addContinueWatching(addContinueWatchingModel: AddToContinueWatchingListDataModel) {
        // Position is converted from milliseconds to seconds
        addContinueWatchingModel.currentPosition = (addContinueWatchingModel.currentPosition/1000).toInt()
        if (addContinueWatchingModel.currentPosition > 0) {
            // Runs in a standalone scope that is not cancelled when the ViewModel is cleared, so
            // the request can finish after the screen closes.
            CoroutineScope(Dispatchers.Default).launch {
                addContinueWatchingUseCase.addToContinueWatchingList(addContinueWatchingModel)
                    .collect {
                        when (it) {
                            is NetworkResult.Progress -> {
                            }

                            is NetworkResult.Success<*> -> {
                                // A finished item triggers queueing the next episode at one
                                // second, which runs this flow again for that episode.
                                if (addContinueWatchingModel.finished) {
                                    sendNextEpisodeContinueWatching()
                                }
                            }

                            is NetworkResult.Failure -> {
                                if (it.apiError != null) {
                                    errorState.value = it.apiError!!
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Builds the model from the playable, which also makes it the current episode, then converts
     * its position to seconds.
     */
    fun addContinueWatching(
        content: Playable,
        currentPosition: Int,
    ) {
        val model = prepareAddContinueWatchingModel(content, currentPosition)
        model.currentPosition = (model.currentPosition/1000).toInt()

        // The check uses the millisecond argument rather than the converted value, so 500 ms
        // passes it and is sent with position 0.
        if (currentPosition > 0) {
            CoroutineScope(Dispatchers.Default).launch {
                addContinueWatchingUseCase.addToContinueWatchingList(model).collect {
                    when (it) {
                        is NetworkResult.Progress -> {
                        }

                        is NetworkResult.Success<*> -> {
                            if (model.finished) {
                                sendNextEpisodeContinueWatching()
                            }
                        }

                        is NetworkResult.Failure -> {
                            if (it.apiError != null) {
                                errorState.value = it.apiError!!
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the model through the fallback endpoint as given, with no seconds conversion and no
     * position check. It returns the Job so the caller can wait for it or cancel it.
     */
    fun addContinueWatchingFallback(addContinueWatchingModel: AddToContinueWatchingListDataModel): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            addContinueWatchingUseCase.addToContinueWatchingListFallback(addContinueWatchingModel)
                .collect {
                    when (it) {
                        is NetworkResult.Progress -> {
                        }

                        is NetworkResult.Success<*> -> {
                            if (addContinueWatchingModel.finished) {
                                sendNextEpisodeContinueWatching()
                            }
                        }

                        is NetworkResult.Failure -> {
                            if (it.apiError != null) {
                                errorState.value = it.apiError!!
                            }
                        }
                    }
                }
        }
    }

    /**
     * The value is fetched on IO only while the cache is empty, and 60000 is returned whenever the
     * cache is still null.
     */
    suspend fun getCWFrequency(): Int {
        return withContext(Dispatchers.IO) {
            if (updateCWFrequency == null) {
                updateCWFrequency = configUseCase.getCWFrequency()
            }
            updateCWFrequency ?: 60000
        }
    }

    /**
     * Blocks the calling thread until the first locally stored profile is emitted.
     */
    fun getCurrentProfile(): DataProfile {
        return runBlocking {
            profileUseCase.getProfileFromLocal().first()
        }
    }

    /**
     * Blocks until the URL is built; a null base URL is passed on as an empty string.
     */
    fun getDrmLicenseUrl(contentId: String): String {
        return runBlocking {
            val url = configUseCase.getBaseUrl()
            playEpisodeUseCase.getDrmLicenseUrl(url.orEmpty(), contentId)
        }
    }

    /**
     * Blocks while reading both paths and stores them under the enum names of the social media
     * types, for use as dialog arguments.
     */
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        runBlocking {
            val primeVideoPath = configUseCase.getMediaPathPrimeVideo()
            val youtubePath = configUseCase.getMediaPathYoutube()

            bundle.apply {
                putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideoPath)
                putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtubePath)
            }
        }

        return bundle
    }

    /**
     * True only when an error is present and its code is neither null nor empty.
     */
    fun hasApiError(): Boolean {
        return !errorState.value?.errorCode.isNullOrEmpty()

    }

    /**
     * Compares whole seconds. For example, with nextEpisodeTime 1500000 and a position of 1500000
     * ms, 1500 >= 1500 gives true. Without nextEpisodeTime the duration is used unscaled, and the
     * call throws if duration is also null.
     */
    fun isFinished(
        content: Playable,
        currentPosition: Int,
    ): Boolean {
        val position = currentPosition / 1000L
        return position >= (content.nextEpisodeTime?.div(1000) ?: content.duration!!.toLong())
    }

    /**
     * Blocks the caller until the steps finish in order: cached menu, queue pages, auth logout,
     * then profile state reset.
     */
    fun logout() {
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }

    /**
     * Each play function sends the platform as "android" and passes null config URLs on as empty
     * strings.
     */
    fun play(
        showId: String,
        episodeId: String,
    ) {
        // Runs in the ViewModel scope without blocking the caller; postValue hands each state to the main
        // thread, where only the latest pending value is delivered.
        viewModelScope.launch {
            val url = configUseCase.getBaseUrl()
            val adsUrl = configUseCase.getAdsUrl()
            val isAdShow = configUseCase.getShowAd()
            val model = getAdsProfileModel()
            playEpisodeUseCase(
                url.orEmpty(),
                showId,
                episodeId,
                "android",
                adsUrl.orEmpty(),
                isAdShow,
                model
            ).collect {
                state_.postValue(it)
            }
        }
    }


    /**
     * The live queue value is passed as its string form, so a null queue becomes "null".
     */
    fun playLiveStream(showId: String) {
        viewModelScope.launch {
            val queue = configUseCase.getLiveStreamQueue()
            playLiveUseCase(queue.toString(), showId, platform = "android").collect {
                state_.postValue(it)
            }
        }
    }


    fun playMovie(showId: String) {
        viewModelScope.launch {
            val url = configUseCase.getBaseUrl()
            val adsUrl = configUseCase.getAdsUrl()
            val isAdShow = configUseCase.getShowAd()
            val model = getAdsProfileModel()
            playMovieUseCase(url.orEmpty(), showId, platform = "android", adsUrl.orEmpty(), isAdShow, model).collect {
                state_.postValue(it)
            }
        }
    }

    /**
     * Trailers are requested without the ads URL, ad flag or ad profile.
     */
    fun playTrailer(
        showId: String,
        trailerId: String
    ) {
        viewModelScope.launch {
            val url = configUseCase.getBaseUrl()
            playTrailerUseCase(url.orEmpty(), showId, trailerId, platform = "android").collect {
                state_.postValue(it)
            }
        }
    }


    /**
     * Categories without an id are dropped, and null fields default to 0 or an empty content type.
     * The finished flag is computed from the same millisecond position.
     */
    fun prepareAddContinueWatchingModel(
        content: Playable,
        currentPosition: Int,
    ): AddToContinueWatchingListDataModel {
        currentEpisode = content
        return content.run {
            val categoryIds = mutableListOf<Int>()
            content.categories?.forEach { category ->
                category.id?.let { categoryIds.add(it) }
            }

            AddToContinueWatchingListDataModel(
                categories = categoryIds,
                contentType = rootContentType ?: "",
                currentPosition = currentPosition,
                duration = duration ?: 0,
                episode = episodeNumber ?: 0,
                episodeId = mediaId?.toInt() ?: 0,
                finished = isFinished(content, currentPosition),
                season = seasonNumber ?: 0,
                showId = showId ?: 0
            )

        }
    }

    /**
     * Stops when no current episode or list is set.
     */
    fun sendNextEpisodeContinueWatching() {
        if (currentEpisode == null || contentList.isNullOrEmpty()) {
            return
        }

        val currentEpisodeValue = currentEpisode
        // For example, with season sizes [3, 2], season 0 episode 2 is the end of its season, so
        // the first episode of season 1 is queued. Season 1 episode 1 is the last episode of the
        // last season, so nothing is sent.
        val isEndSeries = currentEpisodeValue?.episodeIndex == contentList!![currentEpisodeValue?.seasonIndex!!].size - 1

        if (isEndSeries) {
            if (currentEpisodeValue?.seasonIndex == contentList!!.size - 1) {
                return
            }
            currentEpisodeValue?.seasonIndex?.let {
                // Passing 1000 ms gives a stored position of 1 second, which passes the
                // positive-position check. It also makes this episode the new currentEpisode.
                addContinueWatching(
                    prepareAddContinueWatchingModel(
                        contentList!![it + 1][0],
                        1000
                    )
                )
            }
        } else {
            currentEpisodeValue?.episodeIndex?.let {
                addContinueWatching(
                    prepareAddContinueWatchingModel(
                        contentList!![currentEpisodeValue.seasonIndex!!][it + 1],
                        1000
                    )
                )
            }
        }
    }

    /**
     * Must be called with the season/episode grid before next-episode queueing can do anything.
     */
    fun setContentList(playableContentList: List<List<Playable>>) {
        contentList = playableContentList
    }

    /**
     * Only one blank field is filled from the stored profile per call. When dubbing is blank, the
     * subtitle language is left as it is.
     */
    fun updatePlayerLanguage(playerLanguageDataModel: PlayerLanguageDataModel) {
        if (playerLanguageDataModel.dubbingLanguage.isEmpty()) {
            playerLanguageDataModel.dubbingLanguage =
                getCurrentProfile().player?.dubbingLanguage.orEmpty()
        } else if (playerLanguageDataModel.subtitleLanguage.isEmpty()) {
            playerLanguageDataModel.subtitleLanguage =
                getCurrentProfile().player?.subtitleLanguage.orEmpty()
        }
        viewModelScope.launch {
            // When SK is null, no request is sent; on success, the returned profile replaces the
            // local copy.
            getCurrentProfile().SK?.let { sk ->
                playerLanguageUseCase.updatePlayerLanguage(
                    sk, playerLanguageDataModel
                ).collect {
                    when (it) {
                        is NetworkResult.Progress -> {
                        }

                        is NetworkResult.Success -> {
                            it.data?.let {
                                profileUseCase.saveLocalProfile(it)
                            }
                        }

                        is NetworkResult.Failure -> {
                            if (it.apiError != null) {
                                errorState.value = it.apiError!!
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Only the local profile is updated, with no network request. If player is null, the indexes
     * are not set, but the profile is still saved.
     */
    fun updatePlayerSubtitleSettings(subTitleSizeIndex: Int?, subTitleStyleIndex: Int?) {
        viewModelScope.launch {
            profileUseCase.getProfileFromLocal().first().let {
                it.player?.subtitleSizeIndex = subTitleSizeIndex
                it.player?.subtitleStyleIndex = subTitleStyleIndex
                profileUseCase.saveLocalProfile(it)
            }
        }
    }
}
