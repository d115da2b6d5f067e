/*
 * Drives the home screen: it loads the rows of the selected menu item, the continue-watching list,
 * account and profile data, and the entitlement needed to start playback, and exposes the results
 * as Compose state. Menus and rows live in the shared top-level menuItemListState and
 * queuePageListState. This class reads them through getters and replaces queuePageListState with
 * copies as a request moves from loading to success or failure. The target fields derived from
 * selectedMenuItem feed getContinueWatching and the analytics events, so updateContentData has to
 * run after the selection changes and before those are used. Most work runs in viewModelScope,
 * while the config, profile and logout helpers use runBlocking and hold the calling thread until
 * they finish.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.account.AccountInfoState
import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState
import com.zaldedex.tabii.android.mobile.viewstate.menu.menuItemListState
import com.zaldedex.tabii.android.mobile.viewstate.queuepage.queuePageListState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventBaseError
import com.zaldedex.tabii.core.analytics.eventHomeRowWatch
import com.zaldedex.tabii.core.analytics.eventMenuItemSelection
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.getCurrentEpisodeId
import com.zaldedex.tabii.data.extensions.getEntitlementType
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.domain.interactor.AccountInfoUpdateUseCase
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.continueWatching.DeleteFromContinueWatchingUseCase
import com.zaldedex.tabii.domain.interactor.continueWatching.GetContinueWatchingUseCase
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

/**
 * Dependencies arrive through Hilt. playerLaunchData is public and written by getTicket, so it
 * carries the latest entitlement to anything that reads it.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val queuePageUseCase: QueuePageUseCase,
    private val deleteFromContinueWatchingUseCase: DeleteFromContinueWatchingUseCase,
    private val getContinueWatchingUseCase: GetContinueWatchingUseCase,
    private val showDetailUseCase: GetShowPageUseCase,
    private val entitlementUseCase: PlayContentUseCase,
    internal val profileUseCase: ProfileUseCase,
    internal val trtAnalytics: TrtAnalytics,
    val playerLaunchData: PlayerLaunchData,
    val bottomClickState: MutableState<BottomNavClickState>,
    private val accountInfoUseCase: AccountInfoUseCase,
    private val accountInfoUpdateUseCase: AccountInfoUpdateUseCase,
    private val authUseCase: AuthUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    internal val configUseCase: ConfigUseCase,
    private var userSettings: UserSettings
) : ViewModel() {

    /**
     * Read fresh from the shared menu state on every access; null when no menu list is loaded.
     */
    val menuList: List<MenuItem?>?
        get() = menuItemListState.menuList?.data
    val queuePageListData: List<PageRowItem>?
        get() = queuePageListState.queuePageList?.data

    val itemIndex = mutableStateOf(-1)

    /**
     * Evaluated once at construction: the first menu entry whose default flag is true, or null
     * when the menu list is missing or has no default.
     */
    val selectedMenuItem = mutableStateOf(menuList?.find { it?.default == true })

    /**
     * Playback entitlement result; starts at NONE, is set by getTicket and is returned to NONE by
     * resetWatch.
     */
    var watch = mutableStateOf(ProfileEntitlementType.NONE)

    /**
     * Captured from the initial selection; toString turns a missing id into the text "null".
     * updateContentData recomputes it.
     */
    internal var targetId = selectedMenuItem.value?.targetId.toString()

    /**
     * Joined with commas, so types ["a", "b"] become "a,b"; a null list gives the text "null".
     */
    private var targetContentTypes = selectedMenuItem.value?.targetContentTypes
        ?.joinToString(",").toString()

    private var targetCategoryIds = selectedMenuItem.value?.targetCategoryIds
        ?.joinToString(",").toString()

    /**
     * Starts empty; no method in this class assigns it directly.
     */
    var currentProfileId: String = ""

    /**
     * Holds the latest ApiError from getQueuePage or getTicket; failures without an ApiError leave
     * it unchanged.
     */
    var errorState = mutableStateOf<ApiError?>(null)

    /**
     * Rows show at most this many items before their see-all; 0 until the config is read.
     */
    val rowLimit = mutableStateOf(0)

    /**
     * targetId is read from the field, not from a request argument, so it reflects the last
     * updateContentData call.
     */
    private fun eventMenuItemSelection(
        menuItem: MenuItem?,
        profileId: String?,
        userId: String?
    ) {
        trtAnalytics.firebaseAnalytics.eventMenuItemSelection(
            title = menuItem?.title,
            menuType = menuItem?.viewType,
            targetId = targetId,
            isDefaultMenu = menuItem?.default,
            platform = "android",
            profileId = profileId,
            userId = userId,
            correlationId = null,
            selectedLanguage = null,
            locale = trtAnalytics.locale,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type
        )
    }

    private fun eventMenuItemSelectionFail(
        menuItem: MenuItem?,
        profileId: String?,
        errorCode: String,
        errorDescription: String?,
        correlationId: String?,
        userId: String?
    ) {
        // The event name joins the menu title and the target id, so title Home and id 42 give
        // menu_item_selection/Home/42.
        trtAnalytics.firebaseAnalytics.eventBaseError(
            eventName = "menu_item_selection/${menuItem?.title}/$targetId",
            errorDescription = errorDescription,
            correlationId = correlationId,
            userId = userId,
            errorCode = errorCode,
            profileId = profileId,
            profileName = null,
            gender = null,
            locale = trtAnalytics.locale,
            screenName = ScreenName.Home.value,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            selectedLanguage = null
        )
    }

    /**
     * Collects account info for as long as the flow emits and passes each value to
     * GetAccountInfoCollector.
     */
    private fun getAccountInfo(): Job =
        viewModelScope.launch {
            accountInfoUseCase().collect(GetAccountInfoCollector(this@HomeViewModel))
        }

    /**
     * Sets the stored profile state to LOGOUT; logout is its only caller.
     */
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Refreshes the three target fields from the current selection, so continue-watching and
     * analytics use the same menu item as the latest queue-page load.
     */
    private fun updateContentData() {
        targetId = selectedMenuItem.value?.targetId.toString()
        targetContentTypes = selectedMenuItem.value?.targetContentTypes
            ?.joinToString(",").toString()
        targetCategoryIds = selectedMenuItem.value?.targetCategoryIds
            ?.joinToString(",").toString()
    }

    /**
     * Overwrites state with a value whose fields are null or false; stateAccountUpdate is left
     * alone.
     */
    fun clearAccountState() {
        _state.value = AccountInfoState(null, false, null)
    }

    fun clearUpdateAccountState() {
        _stateUpdateAccount.value = AccountInfoState(null, false, null)
    }

    fun deleteFromContinueWatchingList(showId: String): Job =
        viewModelScope.launch {
            deleteFromContinueWatchingUseCase.deleteFromContinueWatchingList(showId)
                .collect(DeleteFromContinueWatchingCollector(this@HomeViewModel))
        }

    fun eventHomeRowWatch(
        showId: String?,
        contentType: String? = null,
        rowType: String?
    ) {
        // Reads one profile value with first, so the event carries the current profile's SK as
        // profile id and PK as user id.
        viewModelScope.launch {
            profileUseCase.getProfileFromLocal().first().let { profile ->
                trtAnalytics.firebaseAnalytics.eventHomeRowWatch(
                    locale = trtAnalytics.locale,
                    showId = showId,
                    contentType = contentType,
                    platform = "android",
                    profileId = profile.SK,
                    isKidsProfile = profile.kids,
                    userId = profile.PK,
                    profileLanguage = profile.language,
                    rowType = rowType,
                    correlationId = null,
                    selectedLanguage = null,
                    deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type
                )
            }
        }
    }

    /**
     * Launched in viewModelScope, so the caller does not wait for the event to be sent.
     */
    fun eventSelectContent(rowItem: PageRowItem, index: Int) {
        viewModelScope.launch {
            sendSelectContentEvent(rowItem, index)
        }
    }

    /**
     * isLoading is set before launching, so observers see loading at once. The request uses the
     * target fields, which should already match the current selection.
     */
    fun getContinueWatching() {
        queuePageListState = queuePageListState.copy(isLoading = true)
        viewModelScope.launch {
            getContinueWatchingUseCase.getContinueWatchingList(
                targetContentTypes,
                targetCategoryIds
            ).collect(GetContinueWatchingCollector(this@HomeViewModel))
        }
    }

    /**
     * Uses collect rather than first, so every later profile emission also reaches the collector
     * until the scope is cancelled.
     */
    fun getCurrentProfileId(): Job =
        viewModelScope.launch {
            profileUseCase.getProfileFromLocal().collect(GetCurrentProfileIdCollector(this@HomeViewModel))
        }

    /**
     * Blocks the calling thread until the local profile flow emits once.
     */
    fun getProfileFromLocal(): DataProfile = runBlocking { profileUseCase.getProfileFromLocal().first() }


    /**
     * The arguments drive the request, while updateContentData refreshes the fields from
     * selectedMenuItem; callers should pass values that match the selection so both agree.
     */
    fun getQueuePage(
        targetId: String,
        targetContentTypes: String?,
        targetCategoryIds: String?,
        menuItem: MenuItem? = null
    ): Job =
        viewModelScope.launch {
            profileUseCase.getProfileFromLocal().first().let { profile ->
                updateContentData()
                // Clears the old rows and error before the request, so observers see only a
                // loading state.
                queuePageListState = queuePageListState.copy(
                    queuePageList = null,
                    isLoading = true,
                    error = null
                )
                val response = queuePageUseCase.getQueuePages(
                    targetId = targetId,
                    targetContentTypes = targetContentTypes,
                    targetCategoryIds = targetCategoryIds
                )
                // Any result other than Success or Failure leaves the state as set above.
                when (response) {
                    is NetworkResult.Success -> {
                        eventMenuItemSelection(
                            menuItem,
                            profile.SK,
                            profile.PK
                        )
                        response.data?.let {
                            queuePageListState = queuePageListState.copy(
                                queuePageList = it,
                                isLoading = false,
                                error = null
                            )
                        }
                    }

                    is NetworkResult.Failure -> {
                        // errorState changes only when the failure carries an ApiError.
                        response.apiError?.let { errorState.value = it }
                        // Falls back to the status code, so a failure with no ApiError and status
                        // 503 logs "503".
                        val errorCode =
                            response.apiError?.errorCode ?: response.statusCode.toString()
                        val errorDescription =
                            response.apiError?.errorMessage ?: response.exception?.message
                        eventMenuItemSelectionFail(
                            menuItem,
                            profile.SK,
                            errorCode,
                            errorDescription,
                            response.correlationId,
                            profile.PK
                        )
                        // The state's error is always the status code text, even when an ApiError
                        // supplied a code above.
                        queuePageListState = queuePageListState.copy(
                            queuePageList = null,
                            isLoading = false,
                            error = response.statusCode.toString()
                        )
                    }

                    else -> {}
                }
            }
        }

    /**
     * Blocks until both media paths are read from config, then stores them under the enum names
     * PRIME_VIDEO and YOUTUBE.
     */
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        runBlocking {
            val primeVideo = configUseCase.getMediaPathPrimeVideo()
            val youtube = configUseCase.getMediaPathYoutube()

            bundle.apply {
                putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideo)
                putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtube)
            }
        }
        return bundle
    }

    /**
     * Requests WATCH entitlement for the show's current episode, falling back to an empty id when
     * the detail or its data is null. Each Success or Failure emission updates playerLaunchData
     * and possibly watch.
     */
    suspend fun getTicket(showDetail: ShowPageDetail?) {
        entitlementUseCase(showDetail?.data?.run { getCurrentEpisodeId() } ?: "", EntitlementAction.WATCH.type).collect {
            when (it) {
                is NetworkResult.Success -> {
                    playerLaunchData.entitlementData = it.data
                    watch.value = ProfileEntitlementType.AVAILABLE
                }

                is NetworkResult.Failure -> {
                    // A failure drops any earlier entitlement. watch and errorState change only if
                    // an ApiError is present; otherwise watch keeps its value.
                    playerLaunchData.entitlementData = null
                    it.apiError?.let { apiError ->
                        watch.value = apiError.getEntitlementType()
                        errorState.value = apiError
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Bridges the suspending overload to a plain Boolean; the BooleanRef starts false and is read
     * after runBlocking returns.
     */
    fun isAppUpdateTimeExpired(): Boolean {
        val isAlertExpire = Ref.BooleanRef()
        runBlocking { isAppUpdateTimeExpired(isAlertExpire) }
        return isAlertExpire.element
    }

    fun isShouldUpdate(): Boolean {
        val shouldUpdate = Ref.BooleanRef()
        runBlocking { isShouldUpdate(shouldUpdate) }
        // The && short-circuits, so the expiry check runs only when an update is wanted. Both
        // conditions must hold: an update that is wanted but not yet expired gives false.
        return shouldUpdate.element && isAppUpdateTimeExpired()
    }

    /**
     * The steps run in order and block the caller: the cached menu and queue pages are deleted,
     * then the session is ended, then the profile state is set to LOGOUT.
     */
    fun logout() {
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }

    }

    fun preparePlayerData(
        showId: String,
        contentType: String? = null,
        rowType: String?
    ): Job =
        viewModelScope.launch {
            // eventHomeRowWatch launches its own coroutine, so analytics does not delay loading
            // the show detail.
            eventHomeRowWatch(showId, contentType, rowType)
            showDetailUseCase(showId).collect(PreparePlayerDataCollector(this@HomeViewModel, showId, contentType))
        }

    fun resetWatch() {
        watch.value = ProfileEntitlementType.NONE
    }

    /**
     * Declared before the init block, so these holders are already set when the coroutines started
     * there run.
     */
    internal var _stateUpdateAccount = mutableStateOf(AccountInfoState())
    val stateAccountUpdate: State<AccountInfoState> = _stateUpdateAccount

    internal var _state = mutableStateOf(AccountInfoState())
    val state: State<AccountInfoState> = _state

    /**
     * Starts account, profile and row-limit loading as soon as the view model is created; rowLimit
     * stays 0 until the config read finishes.
     */
    init {
        getAccountInfo()
        getCurrentProfileId()
        viewModelScope.launch { rowLimit.value = configUseCase.getRowLimit() }
    }

    fun setUpdateAlertTime(sk: String): Job =
        viewModelScope.launch { profileUseCase.setUpdateAlertTime(sk) }

    fun updateAccountInfo(accountUpdate: AccountUpdate): Job =
        viewModelScope.launch {
            // Each emission of the update flow goes to AccountInfoCollector.
            accountInfoUpdateUseCase(accountUpdate).collect(AccountInfoCollector(this@HomeViewModel))
        }
}
