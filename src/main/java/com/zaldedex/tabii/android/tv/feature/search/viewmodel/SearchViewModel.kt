/*
 * Backs the TV search screen: it loads a default queue at start, runs searches, falls back to a
 * failed-search queue when a search returns no rows, and sends analytics events. Every result goes
 * through one shared flow as a SearchPageRowState, so the screen sees default rows, results,
 * fallback rows and errors in the order they are emitted. Each queue load first fetches a queue ID
 * from the config use case, chosen by whether the profile is a kids profile, and only then fetches
 * the queue, through a callback between two coroutines in viewModelScope. Only the latest search
 * is kept in searchJob, so starting a search cancels the one before it. Logout clears cached menus
 * and queue pages and signs out in parallel before calling back.
 */
package com.zaldedex.tabii.android.tv.feature.search.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.viewstate.search.SearchPageRowState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.analytics.eventSearch
import com.zaldedex.tabii.core.analytics.eventSelectContent
import com.zaldedex.tabii.core.analytics.eventSelectContentAfterSearch
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SearchUseCase
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.extensions.getContentPath
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase,
    private val searchUseCase: SearchUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo?>,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {

    /**
     * Container name sent with every select-content event from this screen.
     */
    private val searchRowName = "Search"
    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and a value
     * emitted while nobody collects is dropped, so the default queue loaded from init reaches only
     * a screen that is already collecting.
     */
    private val mSearchQueuePageListState: MutableSharedFlow<SearchPageRowState> = MutableSharedFlow()
    /**
     * Read-only view of the flow above, so collectors cannot emit into it.
     */
    val searchQueuePageListState: SharedFlow<SearchPageRowState>
        get() = mSearchQueuePageListState
    /**
     * Job of the latest getSearchResult call; it is cancelled when another search starts or the
     * default queue is requested.
     */
    private var searchJob: Job? = null

    init {
        // Starts loading the default queue as soon as the view model is created, before any search
        // key exists.
        getSearchDefaultQueue()
    }

    /**
     * Fetches the default queue ID and hands it to the listener from the job's completion handler.
     * The handler runs whether the job finishes, fails or is cancelled, so after a failed lookup
     * the listener still runs, with 0.
     */
    private fun getSearchDefaultQueueID(onCompleteListener: (Int) -> Unit) {
        // Stays 0 unless the config call returns.
        var searchDefaultQueue = 0
        val job = viewModelScope.launch {
            val searchDefaultQueueDeferred = async {
                // Kids profiles read a separate default queue ID from config.
                if (!dataProfile.kids)
                    configUseCase.getSearchDefaultQueue()
                 else
                    configUseCase.getKidsSearchDefaultQueue()

            }.await()

            searchDefaultQueue = searchDefaultQueueDeferred
        }

        // Runs after the assignment above has happened, or with 0 if it never did.
        job.invokeOnCompletion {
            onCompleteListener(searchDefaultQueue)
            job.cancel()
        }
    }

    fun getSearchDefaultQueue() {
        // Cancels any search still running, so its results cannot be emitted after the default
        // queue.
        searchJob?.cancel()
        getSearchDefaultQueueID { id ->
            viewModelScope.launch {
                // Results other than success or failure are ignored, so no loading state is
                // emitted here.
                searchUseCase.getSearchDefaultQueue(id).collect { response ->
                    when (response) {
                        is NetworkResult.Success -> {
                            // A success with null data emits nothing.
                            response.data?.let {
                                mSearchQueuePageListState.emit(SearchPageRowState(queuePageList = it, isLoading = false, apiError = null))
                            }
                        }
                        is NetworkResult.Failure -> {
                            // The failure state carries only the error; its other fields keep the
                            // SearchPageRowState defaults.
                            mSearchQueuePageListState.emit(SearchPageRowState(apiError = response.apiError))
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits a result state only when the response has rows. An empty or null list logs the search
     * and then loads the fallback queue. A new search, or a request for the default queue, cancels
     * the search still running.
     */
    fun getSearchResult(limit: Int, pageNumber: Int, search: String) = viewModelScope.launch {
        searchUseCase.getSearchResult(limit, pageNumber, search).collect { response ->
            when (response) {
                is NetworkResult.Success -> {
                    // isNullOrEmpty treats a null body, a null list and an empty list alike.
                    if (response.data?.data.isNullOrEmpty()) {
                        // when empty search result
                        eventSearch(search, dataProfile.SK, dataProfile.PK, dataProfile.kids, resultHasContent = 0, correlationId = response.correlationId)
                        getSearchFailedQueue()
                    } else {
                        response.data?.let {
                            eventSearch(
                                searchContent = search,
                                profileId= dataProfile.SK,
                                userId = dataProfile.PK,
                                isKidsProfile = dataProfile.kids,
                                resultHasContent = 1,
                                correlationId = response.correlationId
                            )
                            // doesExist true marks real results, and the fallback path sets it
                            // false; the query is kept as searchKey next to the rows.
                            mSearchQueuePageListState.emit(
                                SearchPageRowState(
                                    searchKey = search,
                                    searchResult = it.data,
                                    doesExist = true,
                                    isLoading = false,
                                    apiError = null
                                )
                            )
                        }
                    }
                }
                is NetworkResult.Failure -> {
                    // A failed search emits the error and does not load the fallback queue.
                    mSearchQueuePageListState.emit(SearchPageRowState(apiError = response.apiError))
                }
                else -> {
                    // do nothing
                }
            }
        }
    }.also {
        // The previous job is cancelled before searchJob is overwritten; swapping these two lines
        // would cancel the new search instead.
        searchJob?.cancel()
        searchJob = it
    }

    /**
     * Same pattern as getSearchDefaultQueueID, with the failed-search queue IDs; a failed or
     * cancelled lookup still calls back, with 0.
     */
    private fun getSearchFailedQueueID(onCompleteListener: (Int) -> Unit) {
        var searchFailedQueue = 0
        val job = viewModelScope.launch {
            val searchFailedQueueDeferred = async {
                if (!dataProfile.kids)
                    configUseCase.getSearchFailedQueue()
                else
                    configUseCase.getKidsSearchFailedQueue()
            }.await()

            searchFailedQueue = searchFailedQueueDeferred
        }

        job.invokeOnCompletion {
            onCompleteListener(searchFailedQueue)
            job.cancel()
        }
    }

    /**
     * Loads the fallback queue shown after a search with no rows.
     */
    private fun getSearchFailedQueue() {
        getSearchFailedQueueID { id ->
            viewModelScope.launch {
                searchUseCase.getSearchFailedQueue(id).collect { response ->
                    when (response) {
                        is NetworkResult.Success -> {
                            // Only rows whose type matches SHOW are used, and each such row emits
                            // its own state, so two SHOW rows give collectors two states in row
                            // order, and a response with none emits nothing.
                            response.data?.let { data ->
                                data.data?.forEach { row ->
                                    if (row.rowType == PageRowItemTypes.SHOW.rowType) {
                                        mSearchQueuePageListState.emit(
                                            SearchPageRowState(
                                                failedSearchResult = row.contents,
                                                doesExist = false,
                                                isLoading = false,
                                                apiError = null
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        is NetworkResult.Failure -> {
                            mSearchQueuePageListState.emit(SearchPageRowState(apiError = response.apiError))
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    /**
     * each call runs in parallel; on end of job we cancel it
     * */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        // The three async tasks start as children of this job and run concurrently; isFromError
        // goes only to the auth logout.
        val job = viewModelScope.launch {
            listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            ).also {
                // The profile state is set to LOGOUT before waiting, so it changes even if one of
                // the tasks later fails.
                resetChangeProfileType()
                // awaitAll throws on the first failed task, which fails this job; the completion
                // handler below still runs.
                it.awaitAll()
            }
        }

        // The listener runs after normal completion, failure or cancellation alike.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }


    private fun resetChangeProfileType() {
        // Marks the profile change as a logout in the injected settings.
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Sends the search event in its own coroutine, so callers do not wait on analytics. A missing
     * gender becomes an empty string, and the profile language is lowercased with Locale.ROOT, so
     * a device locale such as Turkish cannot change letters like I.
     */
    private fun eventSearch(searchContent: String, profileId: String?, userId: String?, isKidsProfile: Boolean = false, resultHasContent: Int, correlationId: String?) {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventSearch(
                trtAnalytics.locale,
                profileId,
                isKidsProfile,
                userId,
                "androidtv",
                searchContent,
                resultHasContent,
                accountInfo.value?.gender.orEmpty(),
                dataProfile.name,
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                dataProfile.language?.lowercase(Locale.ROOT)
            )
        }
    }

    /**
     * Logs a Search screen view; unlike the other events, gender is passed as is here, so it can
     * be null.
     */
    fun eventScreenView() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender =  accountInfo.value?.gender,
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(Locale.ROOT),
                screenName = ScreenName.Search.value,
                userId = dataProfile.PK
            )
        }
    }

    /**
     * index is sent as itemOrderInContainer, and containerType is passed through unchanged.
     */
    fun eventSelectContent(containerType: String, isSuccessResult: Boolean = false, searchTerm: String? = null, content: Content, index: Int) {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventSelectContent(
                screenName = ScreenName.Search.value,
                containerName = searchRowName,
                containerType = containerType,
                itemOrderInContainer = index,
                contentId = content.id.orEmpty(),
                contentName = content.getContentName(),
                contentCategory = content.contentType.orEmpty(),
                contentGenre = content.genreTitles(),
                contentShowId = content.id.orEmpty(),
                contentShowName = content.title,
                contentEpisodeNumber = content.episodeNumber,
                contentSeasonNumber = content.seasonNumber,
                contentPath = content.getContentPath(),
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                profileId = dataProfile.SK,
                userId = dataProfile.PK,
                profileName = dataProfile.name,
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                gender = accountInfo.value?.gender.orEmpty(),
                selectedLanguage = dataProfile.language,
                platform = "androidtv"
            )
            // Both events run one after the other in the same coroutine; the after-search event is
            // sent only when isSuccessResult is true, and searchTerm may then still be null.
            if (isSuccessResult) {
                trtAnalytics.firebaseAnalytics.eventSelectContentAfterSearch(
                    trtAnalytics.locale,
                    dataProfile.SK,
                    dataProfile.kids,
                    dataProfile.PK,
                    "androidtv",
                    searchTerm,
                    accountInfo.value?.gender.orEmpty(),
                    dataProfile.name,
                    trtAnalytics.context.getDeviceTypeForAnalytics().type,
                    dataProfile.language,
                    content.id.orEmpty(),
                    content.getContentName(),
                    content.contentType.orEmpty(),
                    content.genreTitles()
                )
            }
        }
    }
}
