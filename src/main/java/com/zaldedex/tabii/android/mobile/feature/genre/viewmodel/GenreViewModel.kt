/*
 * Loads a genre page for the UI and exposes it as Compose state, logging a screen-view or error
 * event to Firebase Analytics for each result. A load starts on creation when the saved state
 * holds a "targetId", or whenever the UI calls getGenrePages. Each network result replaces the
 * whole GenrePageState, and failures are also copied into errorState. The class also offers
 * blocking helpers that gather social media paths from config and that clear cached menu and queue
 * data before logging out.
 */
package com.zaldedex.tabii.android.mobile.feature.genre.viewmodel

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.genre.GenrePageState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventBaseError
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetGenrePageUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class GenreViewModel @Inject constructor(
    private val getGenrePageUseCase: GetGenrePageUseCase,
    private val profileUseCase: ProfileUseCase,
    private val analytics: TrtAnalytics,
    savedStateHandle: SavedStateHandle,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private var userSettings: UserSettings
) : ViewModel() {

    /**
     * Written only here; the UI reads it through the read-only state below.
     */
    private val _state = mutableStateOf(GenrePageState())
    val state: State<GenrePageState> = _state
    /**
     * Written only on failure in this class, so it keeps the last error through later successful
     * loads.
     */
    var errorState = mutableStateOf<ApiError?>(null)


    init {
        // If the handle has no "targetId", nothing loads until the UI calls getGenrePages itself.
        savedStateHandle.get<String>("targetId")?.let { getGenrePages(it) }
    }


    private fun eventGenrePageView(
        profileId: String?,
        kids: Boolean?,
        category: String,
        genreTargetId: String?,
        userId: String?
    ) {
        // The screen name joins the genre screen value and the target id with "/", so a null id
        // becomes the text "null". A null kids flag is logged as false.
        analytics.firebaseAnalytics.eventScreenView(
            deviceCategory = category,
            isKidsProfile = kids == true,
            locale = analytics.locale,
            profileId = profileId,
            platform = "android",
            screenName = ScreenName.Genre.value + "/" + genreTargetId,
            userId = userId
        )
    }

    private fun eventGenrePageViewFail(
        profileId: String?,
        kids: Boolean?,
        category: String,
        genreTargetId: String?,
        userId: String?,
        code: String?,
        message: String?,
        correlationId: String?
    ) {
        // The event name carries the genre path with its target id, while screenName holds only
        // the bare genre value.
        analytics.firebaseAnalytics.eventBaseError(
            eventName = ScreenName.Genre.value + "/" + genreTargetId,
            errorDescription = message,
            correlationId = correlationId,
            userId = userId,
            errorCode = code,
            isKidsProfile = kids == true,
            profileId = profileId,
            profileName = null,
            gender = null,
            locale = analytics.locale,
            screenName = ScreenName.Genre.value,
            deviceCategory = category,
            selectedLanguage = null
        )
    }

    /**
     * Resets the profile state kept in UserSettings to LOGOUT as the last step of logout.
     */
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * The returned Job lets the caller cancel or wait for the load. Only the first emitted local
     * profile is read, and it supplies the profile and user ids for every analytics event in this
     * collection.
     */
    fun getGenrePages(targetId: String, pageNumber: Int = 1): Job = viewModelScope.launch {
        val profile = profileUseCase.getProfileFromLocal().first()
        // A fresh state drops any earlier genreList and error before the new request runs.
        _state.value = GenrePageState(isLoading = true)
        getGenrePageUseCase(targetId, pageNumber).collect { result ->
            when (result) {
                is NetworkResult.Success -> {

                    // The profile's SK is sent as profileId and its PK as userId.
                    eventGenrePageView(
                        profile.SK,
                        profile.kids,
                        "android",
                        targetId,
                        profile.PK
                    )

                    // If a success carries null data, the state stays at isLoading = true.
                    result.data?.let {
                        _state.value = GenrePageState(genreList = it)
                    }
                }

                is NetworkResult.Failure -> {
                    errorState.value = result.apiError

                    // The error code falls back to the HTTP status code as text, and the message
                    // falls back to the exception's message.
                    eventGenrePageViewFail(
                        profile.SK,
                        profile.kids,
                        "android",
                        targetId,
                        profile.PK,
                        result.apiError?.errorCode ?: result.statusCode.toString(),
                        result.apiError?.errorMessage ?: result.exception?.message,
                        result.correlationId
                    )

                    // The UI error prefers the exception message over the API message, which is
                    // the reverse of the analytics order. It is an empty string when both are
                    // null.
                    _state.value = GenrePageState(
                        error = result.exception?.message ?: result.apiError?.errorMessage ?: ""
                    )
                }

                is NetworkResult.Progress -> {}
            }
        }
    }

    /**
     * runBlocking holds the calling thread until both config reads finish. Each path is stored
     * under its enum constant's name.
     */
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        runBlocking {
            val mediaPathPrimeVideo = configUseCase.getMediaPathPrimeVideo()
            val mediaPathYoutube = configUseCase.getMediaPathYoutube()

            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, mediaPathPrimeVideo)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, mediaPathYoutube)
        }
        return bundle
    }

    /**
     * This blocks the caller while the menu items and queue pages are deleted, before the auth
     * logout and the reset of the profile state.
     */
    fun logout() {
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }
}
