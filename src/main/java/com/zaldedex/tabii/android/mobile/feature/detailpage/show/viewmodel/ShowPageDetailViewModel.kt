/*
 * Drives the show detail screen by loading one show by the id found in the saved state. The result
 * and a loading flag are exposed as Compose state, and a separate watchlist state is moved to
 * loading and then to the server's outcome by the add and remove calls. Before playback it fills
 * the shared PlayerLaunchData and requests an entitlement, reporting the outcome through the watch
 * state. API errors from the show, watchlist and entitlement requests are stored in errorState for
 * hasApiError and isGeoBlock to read. Each success and failure is also sent to Firebase Analytics
 * along with the current local profile.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.base.isGeoBlock
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.tabs.types.ShowPageTabTypes
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.mystuff.MyStuffListState
import com.zaldedex.tabii.android.mobile.viewstate.showpage.ShowDetailBottomSheetModel
import com.zaldedex.tabii.android.mobile.viewstate.showpage.ShowPageState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventAddToMyList
import com.zaldedex.tabii.core.analytics.eventBaseError
import com.zaldedex.tabii.core.analytics.eventRemoveFromMyList
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.connection.ConnectionInfo
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.KYBManager
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.getCurrentEpisodeId
import com.zaldedex.tabii.data.extensions.getEntitlementType
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.data.requestdatamodel.mystuff.AddToWatchlistDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.mystuff.AddToWatchListUseCase
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import com.zaldedex.tabii.ui.utils.extension.getLanguageDisplayName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * Hilt injects all collaborators. playerLaunchData is public and is written by preparePlayerData
 * and getTicket, so readers see the values from the last preparation.
 */
@HiltViewModel
class ShowPageDetailViewModel @Inject constructor(
    private val getShowPageUseCase: GetShowPageUseCase,
    private val addToWatchListUseCase: AddToWatchListUseCase,
    private val entitlementUseCase: PlayContentUseCase,
    private val configUseCase: ConfigUseCase,
    private val profileUseCase: ProfileUseCase,
    private val trtAnalytics: TrtAnalytics,
    val playerLaunchData: PlayerLaunchData,
    val networkState: MutableLiveData<ConnectionInfo>,
    savedStateHandle: SavedStateHandle,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {
    /**
     * Read once from the saved-state key "showId" in init and left empty if the key is missing. It
     * is the id used to load the page, to add to the watchlist (as an Int) and to name failure
     * events.
     */
    private var showId = ""
    /**
     * Kept in step with the local profile's SK by getCurrentProfileId. It stays empty until the
     * first profile emission, and also whenever SK is null.
     */
    var currentProfileId: String = ""

    /**
     * Every change builds a new ShowPageState and assigns it whole rather than mutating the old
     * one.
     */
    private val _state = mutableStateOf(ShowPageState())
    val state: State<ShowPageState> = _state

    /**
     * Holds the watchlist flag for the current show, set from the page's favorite field on load
     * and then by add and remove. isLoading is true only while one of those requests is running.
     */
    private val _stateWatchlist = mutableStateOf(MyStuffListState())
    val stateWatchlist: State<MyStuffListState> = _stateWatchlist

    /**
     * Holds the entitlement result for pending playback: NONE at rest, DISABLE when no episode can
     * be found, AVAILABLE after a granted ticket, or the type mapped from the API error.
     * resetWatch sets it back to NONE.
     */
    var watch: MutableState<ProfileEntitlementType> = mutableStateOf(ProfileEntitlementType.NONE)

    /**
     * Stores the last API error from any request and is never cleared in this class, so
     * hasApiError stays true once a failure with an error code has arrived.
     */
    var errorState: MutableState<ApiError?> = mutableStateOf(null)

    /**
     * Filled by prepareData from the config's base web path.
     */
    private val mShareBaseUrl: MutableLiveData<String> = MutableLiveData()
    val shareBaseUrl: LiveData<String> get() = mShareBaseUrl


    /**
     * Logs a successful add. Gender, profile name, content path and correlation id are always sent
     * as null.
     */
    private fun eventAddToMyList(
        showID: String?,
        showName: String? = null,
        contentGenre: String?,
        contentType: String? = null,
        platform: String,
        profileID: String?,
        isKidsProfile: Boolean,
        userId: String?,
        profileLanguage: String
    ) {
        trtAnalytics.firebaseAnalytics.eventAddToMyList(
            locale = trtAnalytics.locale,
            showId = showID,
            showName = showName,
            contentType = contentType,
            contentGenre = contentGenre,
            platform = platform,
            profileId = profileID,
            isKidsProfile = isKidsProfile,
            userId = userId,
            profileLanguage = profileLanguage,
            gender = null,
            profileName = null,
            contentPath = null,
            correlationId = null,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type
        )
    }

    /**
     * Reports a failed add as an error event named add_to_my_list/ followed by the show id, for
     * example add_to_my_list/42.
     */
    private fun eventAddToMyListFail(
        showId: String,
        platform: String,
        profileId: String?,
        isKidsProfile: Boolean,
        profileLanguage: String,
        userId: String?,
        errorCode: String,
        errorDescription: String?,
        correlationId: String?
    ) {
        trtAnalytics.firebaseAnalytics.eventBaseError(
            eventName = "add_to_my_list/$showId",
            errorDescription = errorDescription,
            correlationId = correlationId,
            platform = platform,
            userId = userId,
            errorCode = errorCode,
            isKidsProfile = isKidsProfile,
            profileId = profileId,
            profileName = null,
            gender = null,
            locale = trtAnalytics.locale,
            screenName = ScreenName.ShowDetail.value,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            selectedLanguage = profileLanguage
        )
    }

    /**
     * Logs a successful removal, forwarding profileStatus as the kids-profile flag.
     */
    private fun eventRemoveFromMyList(
        showID: String,
        platform: String,
        profileID: String?,
        contentGenre: String?,
        contentType: String?,
        profileStatus: Boolean,
        profileLanguage: String,
        userId: String?
    ) {
        trtAnalytics.firebaseAnalytics.eventRemoveFromMyList(
            locale = trtAnalytics.locale,
            showId = showID,
            showName = null,
            platform = platform,
            profileId = profileID,
            isKidsProfile = profileStatus,
            profileLanguage = profileLanguage,
            contentType = contentType,
            contentGenre = contentGenre,
            userId = userId,
            gender = null,
            profileName = null,
            contentPath = null,
            correlationId = null,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type
        )
    }


    /**
     * Uses the same error event shape as eventAddToMyListFail, named remove_from_my_list/ plus the
     * show id.
     */
    private fun eventRemoveFromMyListFail(
        showId: String,
        platform: String,
        profileId: String?,
        isKidsProfile: Boolean,
        profileLanguage: String,
        userId: String?,
        errorCode: String,
        errorDescription: String?,
        correlationId: String?
    ) {
        trtAnalytics.firebaseAnalytics.eventBaseError(
            eventName = "remove_from_my_list/$showId",
            errorDescription = errorDescription,
            correlationId = correlationId,
            platform = platform,
            userId = userId,
            errorCode = errorCode,
            isKidsProfile = isKidsProfile,
            profileId = profileId,
            profileName = null,
            gender = null,
            locale = trtAnalytics.locale,
            screenName = ScreenName.ShowDetail.value,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            selectedLanguage = profileLanguage
        )
    }

    private fun eventShowDetailView(
        showId: String,
        showName: String?,
        contentType: String?,
        platform: String,
        profileID: String?,
        profileStatus: Boolean,
        contentGenre: String?,
        userId: String?,
        profileLanguage: String
    ) {
        // The screen name joins five parts with slashes, and a null part becomes the text "null".
        // For example, id 42 with no title, type or genre gives the ShowDetail value followed by
        // /42/null/null/null.
        trtAnalytics.firebaseAnalytics.eventScreenView(
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            isKidsProfile = profileStatus,
            locale = trtAnalytics.locale,
            profileId = profileID,
            platform = platform,
            selectedLanguage = profileLanguage,
            screenName = ScreenName.ShowDetail.value + "/" + showId + "/" + showName + "/" + contentType + "/" + contentGenre,
            userId = userId
        )
    }

    /**
     * Error counterpart of the screen view, named show_detail_view/ plus the show id.
     */
    private fun eventShowDetailViewFail(
        showId: String, platform: String,
        profileId: String?, isKidsProfile: Boolean,
        profileLanguage: String, userId: String?, errorCode: String, errorDescription: String?, correlationId: String?
    ) {
        trtAnalytics.firebaseAnalytics.eventBaseError(
            eventName = "show_detail_view/$showId",
            errorDescription = errorDescription,
            correlationId = correlationId,
            platform = platform,
            userId = userId,
            errorCode = errorCode,
            isKidsProfile = isKidsProfile,
            profileId = profileId,
            profileName = null,
            gender = null,
            locale = trtAnalytics.locale,
            screenName = ScreenName.ShowDetail.value,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            selectedLanguage = profileLanguage
        )
    }


    /**
     * Order matters here: showId must be set before prepareData, which immediately launches the
     * page request with it.
     */
    init {
        savedStateHandle.get<String>("showId")?.let {
            showId = it
        }
        prepareData()
        getCurrentProfileId()
    }

    /**
     * Sets loading while keeping the previous detail, then handles each emission of the use case
     * flow.
     */
    private fun getShowPageDetail(showId: String) = viewModelScope.launch {
        _state.value = ShowPageState(_state.value.showPageDetail, true, null)
        // The profile is read fresh for every emission, so the analytics use the profile that is
        // current at that moment.
        getShowPageUseCase.invoke(showId).collect { result ->
            val profile = profileUseCase.getProfileFromLocal().first()
            when (result) {
                is NetworkResult.Success -> {
                    // The KYB flag is cleared on every successful load.
                    KYBManager.setKYB(false)
                    // Watchlist state follows the server's favorite flag. A null body or a null
                    // favorite counts as not added.
                    setDefaultAddToWatch(result.data)
                    // This analytics event fires even when the body is null, with a null title,
                    // type and genre.
                    eventShowDetailView(showId, result.data?.data?.title, result.data?.data?.contentType, "android", profile.SK, profile.kids, result.data?.data?.genreTitles(), profile.PK, profile.getLanguageDisplayName())
                    // A success with a null body only sends the event, and the state keeps the
                    // loading flag set above.
                    result.data?.let {
                        _state.value = ShowPageState(
                            it,
                            false,
                            null,
                            ShowDetailBottomSheetModel(
                                it.data?.title ?: "",
                                it.data?.description ?: ""
                            )
                        )

                    }
                }


                is NetworkResult.Failure -> {
                    // errorState changes only when the failure carries an apiError. A failure with
                    // just an exception leaves the previous error in place.
                    result.apiError?.let { errorState.value = it }
                    // The error code falls back to the status code as text, and the description
                    // falls back to the exception message. For example, no apiError with status
                    // 500 gives the code "500".
                    eventShowDetailViewFail(
                        showId, "android", profile.SK, profile.kids, profile.getLanguageDisplayName(), profile.PK, result.apiError?.errorCode ?: result.statusCode.toString(), result.apiError?.errorMessage ?: result.exception?.message,result.correlationId
                    )
                    // Clears the detail and shows the message, which is null when neither source
                    // has one.
                    _state.value = ShowPageState(null, false, result.apiError?.errorMessage ?: result.exception?.message)
                }

                is NetworkResult.Progress -> {}
            }
        }
    }

    /**
     * Called only by logout, after the session has been ended.
     */
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Builds a fresh state, which also clears any isLoading left over from a watchlist request.
     */
    private fun setDefaultAddToWatch(showPageDetailResult: ShowPageDetail?) {
        _stateWatchlist.value = MyStuffListState(
            isAddedToList = showPageDetailResult?.data?.favorite == true
        )
    }

    /**
     * Adds the current showId to the watchlist, not showPageData's id. showPageData only feeds the
     * analytics event and may be null.
     */
    fun addToWatchlist(showPageData: ShowPageData?) =
        viewModelScope.launch {
            // The profile is read once, before the request, and reused for either event.
            val profile = profileUseCase.getProfileFromLocal().first()
            _stateWatchlist.value = MyStuffListState(isLoading = true)
            // showId must be numeric, because toInt() throws NumberFormatException for an empty or
            // non-numeric id inside the launched coroutine.
            addToWatchListUseCase.addToWatchlist(
                AddToWatchlistDataModel(
                    showId.toInt()
                )
            )
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            eventAddToMyList(showPageData?.id?.toString(), showPageData?.title, showPageData?.genreTitles(), showPageData?.contentType, "android", profile.SK, profile.kids, profile.PK, profile.getLanguageDisplayName())

                            _stateWatchlist.value = MyStuffListState(isAddedToList = true)
                        }
                        is NetworkResult.Failure -> {
                            result.apiError?.let {
                                errorState.value = it
                            }
                            eventAddToMyListFail(showId, "android", profile.SK, profile.kids, profile.getLanguageDisplayName(), profile.PK, result.apiError?.errorCode ?: result.statusCode.toString(), result.apiError?.errorMessage ?: result.exception?.message, result.correlationId)
                            // On failure the flag is set to false, whatever it was before the
                            // request.
                            _stateWatchlist.value =
                                MyStuffListState(isAddedToList = false)
                        }

                        is NetworkResult.Progress -> {}
                    }
                }
        }


    /**
     * Keeps the loaded detail and swaps only the bottom sheet text.
     */
    fun changeBottomSheetContent(title: String, description: String) {
        // Captured first because the next write replaces the detail with null. Without this
        // capture, the final state would lose the page.
        val currentShowPageDetail = state.value.showPageDetail

        _state.value = ShowPageState(null, true, null)

        _state.value = ShowPageState(currentShowPageDetail, false, null, ShowDetailBottomSheetModel(
            title, description
        ))
    }




    /**
     * Collects rather than taking the first value, so currentProfileId follows later profile
     * changes until the ViewModel scope ends.
     */
    fun getCurrentProfileId() = viewModelScope.launch {
        profileUseCase.getProfileFromLocal().collect {
            currentProfileId = it.SK ?: ""
        }
    }


    /**
     * Tabs appear in a fixed order (seasons, trailers, casts, similar), and a null or empty list
     * drops its tab. For example, only casts and similar present gives [CASTS, SIMILAR], and none
     * present gives an empty list.
     */
    fun getShowPageTabs(showPageDetail: ShowPageData): List<ShowPageTabTypes> {
        val tabTitleList = arrayListOf<ShowPageTabTypes>()
        showPageDetail.seasons?.let {
            if (it.isNotEmpty()) tabTitleList.add(ShowPageTabTypes.SEASONS)
        }
        showPageDetail.trailers?.let {
            if (it.isNotEmpty()) tabTitleList.add(ShowPageTabTypes.TRAILERS)
        }
        showPageDetail.casts?.let {
            if (it.isNotEmpty()) tabTitleList.add(ShowPageTabTypes.CASTS)
        }
        showPageDetail.similar?.let {
            if (it.isNotEmpty()) tabTitleList.add(ShowPageTabTypes.SIMILAR)
        }

        return tabTitleList
    }

    /**
     * Returns both social media paths, keyed by the enum constant names PRIME_VIDEO and YOUTUBE.
     */
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        // runBlocking holds the caller until both suspending config reads finish, so the bundle is
        // complete when returned.
        runBlocking {
            val primeVideo = configUseCase.getMediaPathPrimeVideo()
            val youtube = configUseCase.getMediaPathYoutube()

            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideo)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtube)
        }
        return bundle
    }

    /**
     * Requests a WATCH entitlement for the given id and records the outcome. A null id returns
     * without any request and leaves watch unchanged.
     */
    suspend fun getTicket(episodeId: String? = null, showDetail: ShowPageDetail?) {
        episodeId?.let { watchId ->
            entitlementUseCase.invoke(watchId, EntitlementAction.WATCH.type).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // The granted data is stored before watch flips, so a reader reacting to
                        // AVAILABLE finds it in playerLaunchData.
                        playerLaunchData.entitlementData = result.data
                        watch.value = ProfileEntitlementType.AVAILABLE
                    }

                    is NetworkResult.Failure -> {
                        result.apiError?.let { errorState.value = it }
                        // Cleared on every failure. watch changes only when an apiError is present
                        // and otherwise keeps its previous value.
                        playerLaunchData.entitlementData = null
                        result.apiError?.let {
                            watch.value = it.getEntitlementType()
                        }
                    }

                    is NetworkResult.Progress -> {}
                }
            }
        }
    }

    /**
     * Returns false for a missing error and for an error whose code is null or empty.
     */
    fun hasApiError(): Boolean {
        val errorCode = errorState.value?.errorCode

        return !errorCode.isNullOrEmpty()
    }

    /**
     * Delegates to the isGeoBlock extension on the last stored error, which may be null.
     */
    fun isGeoBlock() = errorState.value.isGeoBlock()

    /**
     * Runs the cleanup steps in order on the calling thread and returns only after all of them,
     * including the profile state reset, are done.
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
     * Starts the page load and the share URL read as separate coroutines, and neither waits for
     * the other. Calling it again reloads the page for the same showId.
     */
    fun prepareData() {
        getShowPageDetail(showId)
        viewModelScope.launch {
            mShareBaseUrl.value = configUseCase.getBaseWebPath()
        }


    }

    /**
     * Plays the show's current episode. The launch data is filled before the ticket request so
     * that it matches whatever entitlement comes back.
     */
    fun preparePlayerData(contentType: String?) = viewModelScope.launch {
        val showPageDetail = _state.value.showPageDetail
        val episodeId = showPageDetail?.data?.getCurrentEpisodeId()
        val showPageDetailResult = _state.value.showPageDetail

        if (episodeId != null) {
            playerLaunchData.showId = showId
            playerLaunchData.contentId = episodeId
            playerLaunchData.showPageDetail = showPageDetailResult
            playerLaunchData.contentType = contentType
            getTicket(episodeId, showPageDetailResult)
        } else {
            // Having no loaded detail or no current episode disables playback without a request.
            watch.value = ProfileEntitlementType.DISABLE
        }
    }

    /**
     * Plays a chosen content id, but only once the page detail has loaded. Otherwise nothing
     * happens and watch is unchanged.
     */
    fun preparePlayerData(contentId: String?, contentType: String) = viewModelScope.launch {
        val showPageDetailResult = _state.value.showPageDetail

        showPageDetailResult?.let {
            playerLaunchData.showId = showId
            // A null contentId is stored as the text "null", and getTicket then makes no request.
            playerLaunchData.contentId = contentId.toString()
            playerLaunchData.showPageDetail = showPageDetailResult
            playerLaunchData.contentType = contentType
            getTicket(contentId, showPageDetailResult)
        }
    }

    /**
     * Removes by the given showId parameter, which may differ from the field of the same name.
     */
    fun removeFromWatchList(showId: String, genreTitles: String?, contentType: String?) =
        viewModelScope.launch {
            val profile = profileUseCase.getProfileFromLocal().first()
            _stateWatchlist.value = MyStuffListState(isLoading = true)
            // Reads the profile once before the request, and the loading state is set before any
            // result arrives.
            addToWatchListUseCase.removeFromWatchList(showId)
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            eventRemoveFromMyList(showId, "android", profile.SK, genreTitles, contentType, profile.kids, profile.getLanguageDisplayName(), profile.PK)
                            // A successful removal marks the show as not in the watchlist.
                            _stateWatchlist.value = MyStuffListState(isAddedToList = false)
                        }
                        is NetworkResult.Failure -> {
                            result.apiError?.let {
                                errorState.value = it
                            }

                            eventRemoveFromMyListFail(showId, "android", profile.SK, profile.kids, profile.getLanguageDisplayName(), profile.PK, result.apiError?.errorCode ?: result.statusCode.toString(), result.apiError?.errorMessage ?: result.exception?.message, result.correlationId)


                            // On failure the flag goes back to true, so the show is displayed as
                            // still in the list.
                            _stateWatchlist.value = MyStuffListState(isAddedToList = true)

                        }

                        is NetworkResult.Progress -> {}
                    }

                }
        }

    /**
     * Sets watch back to NONE, the value it starts with.
     */
    fun resetWatch(){
        watch.value = ProfileEntitlementType.NONE
    }
}
