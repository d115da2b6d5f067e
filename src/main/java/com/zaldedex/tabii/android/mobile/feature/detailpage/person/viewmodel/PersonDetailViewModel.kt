/*
 * Drives a person detail screen by loading one person's details from an id in saved state and
 * exposing the outcome as Compose state. It also fetches a web base path for sharing into
 * LiveData. A successful or failed load each sends a Firebase analytics event built from the
 * locally stored profile. Other helpers derive the visible tabs from loaded data, build a bundle
 * of social media paths while blocking the caller, and block while clearing cached menu and queue
 * data before logging out.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.tabs.types.PersonDetailTabTypes
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.person.Person
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventBaseError
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.PersonDetailUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * The saved state handle is not kept as a field; it is only read once during init.
 */
@HiltViewModel
class PersonDetailViewModel @Inject constructor(
    private val personDetailUseCase: PersonDetailUseCase,
    private val profileUseCase: ProfileUseCase,
    private val configUseCase: ConfigUseCase,
    private val trtAnalytics: TrtAnalytics,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Each update assigns a fresh Person with one named argument, so fields not passed take their
     * defaults instead of keeping earlier loading, detail or error values.
     */
    private val _state = mutableStateOf(Person())
    val state: State<Person> = _state

    private val mShareBaseUrl = MutableLiveData<String>()

    /**
     * This class writes it only on a failed load and does not reset it after a later success.
     */
    var errorState = mutableStateOf<ApiError?>(null)

    /**
     * Without a "personId" entry no load starts and state stays the default Person(); the share
     * path is fetched either way.
     */
    init {
        savedStateHandle.get<String>("personId")?.let { id ->
            getPersonDetail(id)
        }
        getShareUrl()
    }

    fun eventPersonDetail(personId: String?, personName: String?, profileId: String?, isKidsProfile: Boolean?, userId: String?) {
        // A null personId or personName is concatenated as the text "null", and a null
        // isKidsProfile counts as false.
        trtAnalytics.firebaseAnalytics.eventScreenView(
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            isKidsProfile = isKidsProfile == true,
            locale = trtAnalytics.locale,
            profileId = profileId,
            platform = "android",
            screenName = ScreenName.Person.value + "/" + personId + "/" + personName,
            userId = userId
        )
    }

    fun eventPersonDetailFail(personId: String?, profileId: String?, isKidsProfile: Boolean?, errorCode: String?, userId: String?, errorDescription:String?,correlationId:String?) {
        // Unlike the success event, the id goes into eventName while screenName carries only the
        // base screen value.
        trtAnalytics.firebaseAnalytics.eventBaseError(
            eventName = ScreenName.Person.value + "/" + personId,
            errorDescription = errorDescription,
            correlationId = correlationId,
            userId = userId,
            errorCode = errorCode,
            isKidsProfile = isKidsProfile == true,
            profileId = profileId,
            profileName = null,
            gender = null,
            locale = trtAnalytics.locale,
            screenName = ScreenName.Person.value,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            selectedLanguage = null
        )
    }


    private fun getPersonDetail(id: String): Job {
        return viewModelScope.launch {
            // The profile is read once before collecting, so every event from this load uses the
            // same profile snapshot; first() suspends until the local source emits.
            val profileData = profileUseCase.getProfileFromLocal().first()
            // Loading is set only after the profile arrives, and Progress results are ignored
            // because this flag already covers them.
            _state.value = Person(isLoading = true)
            personDetailUseCase.invoke(id).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // The title comes from the inner data of the response, while the whole
                        // response object is what gets stored in state.
                        eventPersonDetail(id, result.data?.data?.title, profileData.SK, profileData.kids, profileData.PK)
                        // A success with null data falls back to an empty Person.
                        result.data?.let {
                            _state.value = Person(personDetail = it)
                        } ?: run { _state.value = Person() }
                    }
                    is NetworkResult.Failure -> {
                        // The API error code wins over the HTTP status; for example, no apiError
                        // and status 500 gives "500".
                        val responseCode = result.apiError?.errorCode ?: result.statusCode.toString()
                        // Falls back to the exception message, and may still be null if neither
                        // source has a message.
                        val errorDetail = result.apiError?.errorMessage ?: result.exception?.message
                        eventPersonDetailFail(id, profileData.SK, profileData.kids, responseCode, profileData.PK, errorDetail, result.correlationId)
                        errorState.value = result.apiError
                        _state.value = Person(error = errorDetail)
                    }
                    is NetworkResult.Progress -> {}
                }


            }
        }
    }
    /**
     * Runs last in logout, after the auth call has completed.
     */
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Only a non-null, non-empty discography yields a tab, so a person without one gets an empty
     * list.
     */
    fun getPersonDetailTabs(personDetail: PersonDetailData): List<PersonDetailTabTypes> {
        val tabs = mutableListOf<PersonDetailTabTypes>()
        (personDetail.discography)?.let {
            if (it.isNotEmpty()) {
                tabs.add(PersonDetailTabTypes.DISCOGRAPHY)
            }
        }
        return tabs
    }

    fun getShareUrl() {
        // Assigned from viewModelScope, so observers of getShareBaseUrl see the path only after
        // this coroutine finishes.
        viewModelScope.launch {
            mShareBaseUrl.value = configUseCase.getBaseWebPath()
        }
    }

    fun getShareBaseUrl(): LiveData<String> {
        return mShareBaseUrl
    }

    // The returned bundle is filled before it is returned; the calling thread waits for the media paths.
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        runBlocking {
            // The two paths are fetched one after the other, and the Bundle keys are the enum
            // constant names.
            val primeVideoPath = configUseCase.getMediaPathPrimeVideo()
            val youtubePath = configUseCase.getMediaPathYoutube()

            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideoPath)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtubePath)
        }

        return bundle
    }

    /**
     * Cached menu items and queue pages are deleted before the auth logout, then profile state is
     * reset. runBlocking holds the calling thread until all four steps finish.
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
