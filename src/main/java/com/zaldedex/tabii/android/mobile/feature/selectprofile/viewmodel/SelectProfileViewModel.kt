/*
 * Runs the profile-selection screen. On creation it clears the cached menu and queue pages and
 * fetches account info. It then handles a TV login deeplink, loads the profile list, or goes
 * straight to the menu. Results from use-case flows become Compose state: the profile list,
 * profile auth, network activity and errors, plus the shared menuItemListState and
 * queuePageListState. getProfile saves the returned auth and loads the menu. A loaded menu fetches
 * a queue page for each default QUEUE item, and a successful queue page raises navigateHome.
 * Several methods block their caller with runBlocking.
 */
package com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.base.isLastStation
import com.zaldedex.tabii.android.mobile.base.resetLaunchMode
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.NetworkState
import com.zaldedex.tabii.android.mobile.viewstate.menu.menuItemListState
import com.zaldedex.tabii.android.mobile.viewstate.profile.ProfileAuthState
import com.zaldedex.tabii.android.mobile.viewstate.profile.ProfileListState
import com.zaldedex.tabii.android.mobile.viewstate.queuepage.queuePageListState
import com.zaldedex.tabii.core.deeplink.DeeplinkData
import com.zaldedex.tabii.core.enums.AppLaunchMode
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.DeeplinkState
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import com.zaldedex.tabii.data.remote.response.menu.MenuItemViewTypes
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.ProfileResponse
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SmartTvLoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * accountInfo is an injected MutableState that getAccountInfo overwrites, so every holder of the
 * same object sees the new value. Of userSettings, only profileState is read or written here.
 */
class SelectProfileViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var userSettings: UserSettings,
    val deeplinkData: DeeplinkData,
    private val smartTvLoginUseCase: SmartTvLoginUseCase,
    private val accountInfoUseCase: AccountInfoUseCase,
    private val accountInfo: MutableState<AccountInfo>
) : ViewModel() {

    /**
     * Set to true only when a queue page request succeeds; nothing in this class sets it back to
     * false.
     */
    private val mNavigateHome = mutableStateOf(false)
    val navigateHome: State<Boolean> = mNavigateHome

    /**
     * Each read calls getAuth() again, so every access gets the flow from the use case anew.
     */
    val auth: Flow<AuthResponse?>
        get() = authUseCase.getAuth()

    private val mProfileList = MutableLiveData<NetworkResult<ProfileResponse>>()
    val profileList: LiveData<NetworkResult<ProfileResponse>> = mProfileList

    private val _profileListState = mutableStateOf(ProfileListState())
    val stateProfileList: State<ProfileListState> = _profileListState

    private val _stateProfileAuth = mutableStateOf(ProfileAuthState())
    val stateProfileAuth: State<ProfileAuthState> = _stateProfileAuth

    /**
     * launchTvQRLogin sets this to FAIL or SUCCESS depending on the device-code request.
     */
    val showLoginDialog = mutableStateOf(DeeplinkState.NONE)

    /**
     * True while a profile auth request reports progress, or after setNetworkInProgressState;
     * getProfile sets it back to false on failure or success.
     */
    val networkState = mutableStateOf(NetworkState(false))
    /**
     * Holds the latest ApiError from any failed request in this class; nothing here resets it to
     * null, so hasApiError keeps reporting the last failure.
     */
    var errorState: MutableState<ApiError?> = mutableStateOf(null)

    /**
     * The stored profile state decides whether init shows the profile list and whether menu and
     * queue failures allow a restart.
     */
    fun setChangeProfileType(type: ChangeProfileType) {
        userSettings.profileState = type
    }

    val changeProfileType: ChangeProfileType
        get() = userSettings.profileState

    /**
     * The cached menu and queue state are cleared first, so the loads started below begin from
     * empty state. checkForDeeplink also resets the launch mode, so a deeplink counts only once.
     */
    init {
        clearAllQueuePageState()
        getAccountInfo()
        if (checkForDeeplink()) {
            launchTvQRLogin()
        } else {
            // LOGOUT and OTHER show the profile list; any other state skips it and loads the menu
            // for the profile already stored locally.
            if (isAvailableForProfileList()) {
                getProfileList()
            } else {
                getMenu()
            }
        }
    }

    // Loads the queue page of every default menu item whose view type is QUEUE.
    private fun findDefaultMenu(menuItemList: List<MenuItem>?) {
        // A null or empty list does nothing, so no queue page is fetched and navigateHome stays
        // false.
        if (!menuItemList.isNullOrEmpty()) {
            for (menuItem in menuItemList) {
                if (menuItem != null && menuItem.default && (menuItem.viewType == MenuItemViewTypes.QUEUE.viewType)) {
                    menuItem.targetId?.let {
                        // The ids are joined with commas, for example ["movie","series"] becomes
                        // "movie,series".
                        val contentTypes = menuItem.targetContentTypes?.joinToString(",").toString()
                        val categories = menuItem.targetCategoryIds?.joinToString(",").toString()
                        // Each matching item launches its own coroutine, so several requests can
                        // run at once and the last to finish writes queuePageListState.
                        getQueuePage(it, contentTypes, categories)
                    }
                }
            }
        }
    }

    /**
     * Failure and Progress are ignored, so on failure accountInfo keeps its earlier value.
     */
    private fun getAccountInfo() = viewModelScope.launch {
        accountInfoUseCase.invoke().collect { result: NetworkResult<AccountInfo> ->
            when (result) {
                is NetworkResult.Failure -> {}
                is NetworkResult.Progress -> {}
                is NetworkResult.Success -> {
                    accountInfo.value = result.data
                }
            }
        }
    }

    private fun getQueuePage(targetId: String, targetContentTypes: String, targetCategoryIds: String) = viewModelScope.launch {
        // Marks the queue as loading before the request, since getQueuePages suspends until a
        // single result arrives.
        queuePageListState = queuePageListState.copy(queuePageList = null, isLoading = true, error = null)
        val result = queuePageUseCase.getQueuePages(true, configUseCase.getShouldShuffle(), targetId, targetContentTypes, targetCategoryIds)
        when (result) {
            is NetworkResult.Progress -> queuePageListState = queuePageListState.copy(queuePageList = null, isLoading = true, error = null)
            is NetworkResult.Failure -> {
                result.apiError?.let {
                    errorState.value = it
                }
                // With OTHER the failure keeps isRestartAvailable false, and every other
                // profile state sets it true.
                if (userSettings.profileState == ChangeProfileType.OTHER) {
                    queuePageListState = queuePageListState.copy(
                        queuePageList = null,
                        isLoading = false,
                        error = result.statusCode.toString(),
                        isRestartAvailable = false
                    )
                } else {
                    queuePageListState = queuePageListState.copy(
                        queuePageList = null,
                        isLoading = false,
                        error = result.statusCode.toString(),
                        isRestartAvailable = true
                    )
                }
            }
            is NetworkResult.Success -> {
                // navigateHome is set even when data is null, in which case the queue state is not
                // updated.
                result.data?.let { pageRowList ->
                    queuePageListState = queuePageListState.copy(queuePageList = pageRowList, isLoading = false, error = null)
                }
                mNavigateHome.value = true
            }
        }
    }

    /**
     * Same rule that init uses to choose between the profile list and the menu.
     */
    private fun isAvailableForProfileList(): Boolean {
        return when (userSettings.profileState) {
            ChangeProfileType.LOGOUT, ChangeProfileType.OTHER -> true
            else -> false
        }
    }

    /**
     * Fire-and-forget, so the method returns before the auth is stored.
     */
    fun saveAuth(authResponse: AuthResponse) {
        viewModelScope.launch {
            authUseCase.saveAuth(authResponse)
        }
    }

    suspend fun saveProfile(profile: DataProfile) {
        profileUseCase.saveLocalProfile(profile)
    }

    /**
     * Blocks the calling thread until the local profile flow emits; first() throws if the flow
     * completes without a value.
     */
    fun getProfileFromLocal(): DataProfile {
        return runBlocking {
            profileUseCase.getProfileFromLocal().first()
        }
    }

    suspend fun setLoggedIn(isLoggedIn: Boolean) {
        authUseCase.setLoggedIn(isLoggedIn)
    }

    /**
     * Every call starts a new collector, and each emission replaces the whole ProfileListState
     * rather than copying it.
     */
    fun getProfileList() = viewModelScope.launch {
        profileUseCase.getProfileList().collect { profileResponse: NetworkResult<ProfileResponse> ->
            val state = when (profileResponse) {
                is NetworkResult.Failure -> {
                    profileResponse.apiError?.let {
                        errorState.value = it
                    }
                    // isSuccess is true only in the success state.
                    ProfileListState(
                        profileListResponse = null,
                        isLoading = false,
                        error = profileResponse.apiError?.errorMessage,
                        isSuccess = false
                    )
                }
                is NetworkResult.Progress -> ProfileListState(profileListResponse = null, isLoading = true, error = null, isSuccess = false)
                is NetworkResult.Success -> ProfileListState(
                    profileListResponse = profileResponse.data,
                    isLoading = false,
                    error = null,
                    isSuccess = true
                )
            }
            _profileListState.value = state
        }
    }

    fun checkForDeeplink(): Boolean {
        // Both a DEEP_LINK launch mode and a last-station deeplink are required. Resetting the
        // launch mode makes every later call return false until the mode is set again.
        return if (deeplinkData.appLaunchMode == AppLaunchMode.DEEP_LINK && isLastDestination) {
            resetLaunchMode()
            true
        } else {
            false
        }
    }

    val isLastDestination: Boolean
        get() = deeplinkData.isLastStation()

    fun getSocialMediaPathBundle(): Bundle {
        // Blocks the caller until the paths are loaded, so the bundle is returned filled.
        val bundle = Bundle()
        runBlocking {
            // The two config reads run one after the other inside runBlocking.
            val primeVideo = configUseCase.getMediaPathPrimeVideo()
            val youtube = configUseCase.getMediaPathYoutube()
            bundle.apply {
                // The keys are the enum constant names, so the reader of the bundle must look them
                // up by the same names.
                putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideo)
                putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtube)
            }
        }
        return bundle
    }

    /**
     * Only sets the flag to true; a later getProfile result sets it back to false.
     */
    fun setNetworkInProgressState() {
        networkState.value = NetworkState(true)
    }

    fun hasApiError(): Boolean {
        // False when there is no error or its errorCode is null or empty; true for any other code,
        // such as "401".
        return !errorState.value?.errorCode.isNullOrEmpty()
    }

    /**
     * sk and refreshToken are passed through to the use case. With shouldGetMenu false, the menu
     * is not loaded and the success state asks for a restart.
     */
    fun getProfile(sk: String, refreshToken: String, shouldGetMenu: Boolean = true) = viewModelScope.launch {
        profileUseCase.getProfile(sk, refreshToken).collect { profileAuthResponse ->
            when (profileAuthResponse) {
                is NetworkResult.Failure -> {
                    profileAuthResponse.apiError?.let {
                        errorState.value = it
                    }
                    networkState.value = NetworkState(false)
                    _stateProfileAuth.value = ProfileAuthState(
                        authResponse = null,
                        error = profileAuthResponse.apiError?.errorMessage,
                        isLoading = false,
                        isSuccess = false
                    )
                }
                is NetworkResult.Progress -> {
                    networkState.value = NetworkState(true)
                    _stateProfileAuth.value = ProfileAuthState(
                        authResponse = null,
                        isLoading = true,
                        error = null,
                        isSuccess = false
                    )
                }
                is NetworkResult.Success -> {
                    networkState.value = NetworkState(false)
                    profileAuthResponse.data?.let {
                        // saveAuth launches its own coroutine, so getMenu below can start before
                        // the auth has been stored.
                        saveAuth(it)
                    }
                    if (shouldGetMenu) {
                        getMenu()
                    }
                    // shouldRestart is true exactly when the menu was not requested here.
                    _stateProfileAuth.value = ProfileAuthState(
                        isLoading = false,
                        authResponse = profileAuthResponse.data,
                        error = null,
                        isSuccess = true,
                        shouldRestart = !shouldGetMenu
                    )
                }
            }
        }
    }

    /**
     * The stored menu and queue pages are deleted asynchronously, while the two in-memory states
     * below are reset at once, before those deletions finish.
     */
    fun clearAllQueuePageState() {
      viewModelScope.launch {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
      }

        menuItemListState = menuItemListState.copy(
            menuList = null,
            isLoading = false,
            error = null,
            isRestartAvailable = false
        )

        queuePageListState = queuePageListState.copy(
            queuePageList = null,
            isLoading = false,
            error = null,
            isRestartAvailable = false
        )
    }

    /**
     * Blocks until the stored menu and queue pages are deleted, auth is logged out and the profile
     * state is LOGOUT, so the next isAvailableForProfileList returns true.
     */
    fun logout() {
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }

    private fun resetChangeProfileType() {
        setChangeProfileType(ChangeProfileType.LOGOUT)
    }

    /**
     * Delegates to deeplinkData, so every later checkForDeeplink returns false until the launch
     * mode changes.
     */
    fun resetLaunchMode() {
        deeplinkData.resetLaunchMode()
    }

    /**
     * Suspends until the local profile emits, then passes its kids flag to the menu request, so
     * kids and regular profiles get different menus.
     */
    fun getMenu() = viewModelScope.launch {
        val profile = profileUseCase.getProfileFromLocal().first()
        val isKid = profile.kids
        menuItemListState = menuItemListState.copy(menuList = null, isLoading = true, error = null)
        val resultFlow = getMenuUseCase.getMenu(true, isKid)
        resultFlow.collect { result ->
            when (result) {
                is NetworkResult.Failure -> {
                    result.apiError?.let {
                        errorState.value = it
                    }
                    // Follows the same OTHER rule for isRestartAvailable as getQueuePage.
                    if (userSettings.profileState == ChangeProfileType.OTHER) {
                        menuItemListState = menuItemListState.copy(
                            menuList = null,
                            isLoading = false,
                            error = result.statusCode.toString(),
                            isRestartAvailable = false
                        )
                    } else {
                        menuItemListState = menuItemListState.copy(
                            menuList = null,
                            isLoading = false,
                            error = result.statusCode.toString(),
                            isRestartAvailable = true
                        )
                    }
                }
                is NetworkResult.Progress -> menuItemListState = menuItemListState.copy(menuList = null, isLoading = true, error = null)
                is NetworkResult.Success -> {
                    result.data?.let { menuItemList ->
                        menuItemListState = menuItemListState.copy(menuList = menuItemList, isLoading = false, error = null)
                        // Only the inner item list is passed on, and any default QUEUE item in it
                        // starts a queue page request that can lead to navigateHome.
                        findDefaultMenu(menuItemList.data)
                    }
                }
            }
        }
    }

    // The "c" deeplink query holds the device code of the TV login.
    fun launchTvQRLogin() = viewModelScope.launch {
        // Without a "c" query the profile list is loaded directly. Both the failure
        // and the success branch go on to load the profile list.
        if (deeplinkData.deepLinkQueries["c"] == null) {
            // Execution does not return here; the let below is skipped because the same query is
            // null.
            getProfileList()
        }
        deeplinkData.deepLinkQueries["c"]?.let {
            // deviceCode suspends for a single result, so showLoginDialog is set before the
            // profile list loads.
            val result = smartTvLoginUseCase.deviceCode(it)
            when (result) {
                is NetworkResult.Failure -> {
                    showLoginDialog.value = DeeplinkState.FAIL
                    getProfileList()
                }
                is NetworkResult.Progress -> {}
                is NetworkResult.Success -> {
                    showLoginDialog.value = DeeplinkState.SUCCESS
                    getProfileList()
                }
            }
        }
    }

}
