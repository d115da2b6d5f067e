/*
 * Drives the search screen: loads a suggestion queue at startup, runs searches, reports them to
 * analytics and falls back to a queue for failed searches. Each loader launches a coroutine in
 * viewModelScope, reads the local profile once, collects a NetworkResult flow and writes into the
 * shared searchQueuePageListState by copying it. Failures from any loader go to errorState. Search
 * results and default content are chosen by the profile's kids flag, and logout clears cached menu
 * and queue data before resetting profileState.
 */
package com.zaldedex.tabii.android.mobile.feature.search.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.search.searchQueuePageListState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventBaseError
import com.zaldedex.tabii.core.analytics.eventSearch
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SearchUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val profileUseCase: ProfileUseCase,
    private val trtAnalytics: TrtAnalytics,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {
    /**
     * Shared by the default, failed-queue and search loaders, so the latest failure replaces any
     * earlier one; none of them set it back to null on success.
     */
    var errorState: MutableState<ApiError?> = mutableStateOf(null)


    /**
     * Starts the default queue load as soon as the view model is built, so the screen has content
     * before any search runs.
     */
    init {
        getSearchDefaultQueue()
    }

    /**
     * Sends a successful or empty search to analytics. A null isKidsProfile counts as false, and
     * resultHasContent is sent as 1 or 0.
     */
    private fun eventSearch(
        searchContent: String?,
        profileId: String?,
        userId: String?,
        isKidsProfile: Boolean?,
        resultHasContent: Boolean
    ) {
        trtAnalytics.firebaseAnalytics.eventSearch(
            trtAnalytics.locale,
            profileId,
            isKidsProfile == true,
            userId,
            "android",
            searchContent,
            if (resultHasContent) 1 else 0,
            null,
            null,
            trtAnalytics.context.getDeviceTypeForAnalytics().type,
            null
        )
    }

    /**
     * Reports a failed search request. The event name embeds the query, so "abc" gives
     * "search/abc" and a null query gives "search/null".
     */
    private fun eventSearchFail(
        searchContent: String?,
        profileId: String?,
        profileIsKids: Boolean?,
        errorCode: String?,
        errorMessage: String?,
        correlationId: String?,
        userId: String?
    ) {
        trtAnalytics.firebaseAnalytics.eventBaseError(
            eventName = "search/$searchContent",
            errorDescription = errorMessage,
            correlationId = correlationId,
            userId = userId,
            errorCode = errorCode,
            isKidsProfile = profileIsKids == true,
            profileId = profileId,
            profileName = null,
            gender = null,
            locale = trtAnalytics.locale,
            screenName = ScreenName.Search.value,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            selectedLanguage = null
        )
    }

    private fun getSearchDefaultQueue() {
        viewModelScope.launch {
            // first() takes one profile value and stops listening, so a later profile change does
            // not restart this load.
            val kids = profileUseCase.getProfileFromLocal().first().kids
            searchUseCase.getSearchDefaultQueue(
                if (kids) configUseCase.getKidsSearchDefaultQueue() else configUseCase.getSearchDefaultQueue()
            ).collect { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        // A success with null data leaves the current state untouched.
                        response.data?.let { searchData ->
                            searchQueuePageListState = searchQueuePageListState.copy(
                                queuePageList = searchData
                            )
                        }
                    }

                    is NetworkResult.Failure -> {
                        errorState.value = response.apiError
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Launched only after a search comes back empty. It fills the fallback list shown in place of
     * results.
     */
    private fun getSearchFailedQueue() {
        viewModelScope.launch {
            val kids = profileUseCase.getProfileFromLocal().first().kids
            searchUseCase.getSearchFailedQueue(
                if (kids) configUseCase.getKidsSearchFailedQueue() else configUseCase.getSearchFailedQueue()
            ).collect { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        // Every row whose type matches SHOW overwrites the fallback fields, so
                        // with SHOW rows A then B the state ends with B's title and contents.
                        // doesExist false marks that no search result was found.
                        response.data?.let { pageRowList ->
                            pageRowList.data?.forEach { searchShow ->
                                if (searchShow.rowType == PageRowItemTypes.SHOW.rowType) {
                                    searchQueuePageListState = searchQueuePageListState.copy(
                                        failedSearchResult = searchShow.contents,
                                        failedSearchTitle = searchShow.title,
                                        doesExist = false
                                    )
                                }
                            }
                        }
                    }

                    is NetworkResult.Failure -> {
                        errorState.value = response.apiError
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Called only from logout, after the remote logout call.
     */
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Returns null until the default queue has loaded successfully.
     */
    fun getSearchQueuePageListData(): List<PageRowItem>? {
        return searchQueuePageListState.queuePageList?.data
    }

    /**
     * Returns the launched Job so the caller can cancel or join it. Each call starts a new
     * coroutine, and earlier searches are not cancelled here, so their results can still land in
     * the state.
     */
    fun getSearchResult(limit: Int, pageNumber: Int, search: String): Job {
        return viewModelScope.launch {
            // The profile is read once, before the request, and its SK, PK and kids values go to
            // every analytics event for this search.
            val profile: DataProfile = profileUseCase
                .getProfileFromLocal().first()
            searchUseCase.getSearchResult(
                limit, pageNumber, search
            ).collect { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        // Null data and an empty list both count as no result. For example, a
                        // search for "xyz" that returns an empty list logs resultHasContent 0 and
                        // then loads the failed-search queue.
                        if (!response.data?.data.isNullOrEmpty()) {
                            response.data?.let { searchData ->
                                eventSearch(
                                    search,
                                    profile.SK,
                                    profile.PK,
                                    profile.kids,
                                    true
                                )
                                // doesExist true tells the state that real results replaced any
                                // earlier fallback.
                                searchQueuePageListState = searchQueuePageListState.copy(
                                    searchResult = searchData.data,
                                    doesExist = true
                                )
                            }
                        } else {
                            eventSearch(
                                search,
                                profile.SK,
                                profile.PK,
                                profile.kids,
                                false
                            )
                            // Runs in its own coroutine; this collector does not wait for it.
                            getSearchFailedQueue()
                        }
                    }

                    is NetworkResult.Failure -> {
                        eventSearchFail(
                            search,
                            profile.SK,
                            profile.kids,
                            response.apiError?.errorCode ?: response.statusCode.toString(),
                            response.apiError?.errorMessage
                                ?: response.exception?.message,
                            response.correlationId,
                            profile.PK
                        )
                        // Set after the analytics event, so the error is reported even if the UI
                        // never reads this state.
                        errorState.value = response.apiError
                    }

                    else -> {

                    }
                }
            }
        }
    }

    // The returned bundle is filled before it is returned; the calling thread waits for the config paths.
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        runBlocking {
            // The two paths are fetched one after the other, and both must finish before the
            // bundle is returned.
            val primeVideoPath = configUseCase.getMediaPathPrimeVideo()
            val youtubePath = configUseCase.getMediaPathYoutube()
            bundle.putString(
                DialogParameterType.SocialMediaType.PRIME_VIDEO.name,
                primeVideoPath
            )
            bundle.putString(
                DialogParameterType.SocialMediaType.YOUTUBE.name,
                youtubePath
            )
        }
        return bundle
    }

    fun logout() {
        // Blocks the calling thread until every step finishes. Cached menu and queue pages are
        // deleted before the remote logout, and profileState becomes LOGOUT last.
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }
}
