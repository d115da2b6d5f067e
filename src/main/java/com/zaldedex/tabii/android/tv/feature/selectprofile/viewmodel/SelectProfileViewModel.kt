/*
 * Drives the TV profile-selection screen. On creation it loads the FAQ link and the shuffle flag.
 * It then either fetches the profile list or, when the stored profile state is neither OTHER nor
 * LOGOUT, re-authenticates the stored profile with the saved refresh token. A successful profile
 * auth saves the tokens, syncs account info into accountInfo, loads the menu into a SharedFlow and
 * may log a session-start event. Failures from the profile, menu and queue calls all land in
 * errorState, and userSettings.profileState is read in init, set to OTHER there and reset to
 * LOGOUT on logout.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.analytics.eventSessionStart
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.SessionInfo
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.ProfileResponse
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * accountInfo is written only by getMe, and userSettings backs changeProfileType, so both hold
 * state that outlives a single call.
 */
class SelectProfileViewModel @Inject constructor(
    private val dataProfile: DataProfile,
    private val profileUseCase: ProfileUseCase,
    internal val getMenuUseCase: GetMenuUseCase,
    internal val authUseCase: AuthUseCase,
    internal val queuePageUseCase: QueuePageUseCase,
    private val configUseCase: ConfigUseCase,
    private var userSettings: UserSettings,
    private val getMeUseCase: GetMeUseCase,
    private val trtAnalytics: TrtAnalytics,
    internal var sessionInfo: SessionInfo,
    private val accountInfo: MutableState<MeInfo>
) : ViewModel() {

    private val mProfileList: MutableLiveData<NetworkResult<ProfileResponse>> = MutableLiveData()

    /**
     * Read-only view of mProfileList; it receives whatever NetworkResult variant
     * getProfileListForTv returns, failures included.
     */
    val profileList: LiveData<NetworkResult<ProfileResponse>> get() = mProfileList


    /**
     * Stays an empty string until the config lookup launched from init completes.
     */
    val faqLink: MutableState<String> = mutableStateOf("")

    /**
     * Reads and writes go straight through to userSettings.profileState, the same field that
     * isAvailableForProfileList checks and resetChangeProfileType overwrites.
     */
    var changeProfileType: ChangeProfileType
        get() = userSettings.profileState
        set(value) {
            userSettings.profileState = value
        }

    /**
     * A MutableSharedFlow with no replay, so a menu emitted while nothing is collecting is dropped
     * rather than kept for a later collector.
     */
    private val mGetMenu = MutableSharedFlow<MenuItemList>()

    val menu: SharedFlow<MenuItemList> get() = mGetMenu

    private val mQueuePage = MutableSharedFlow<PageRowList>()

    val queuePage: SharedFlow<PageRowList> get() = mQueuePage

    /**
     * Null means no error; each failing call overwrites it, so only the latest failure is visible.
     */
    var errorState = MutableLiveData<ApiError?>(null)

    private val _stateProfileAuth: MutableLiveData<ViewState<AuthResponse>> = MutableLiveData()

    /**
     * Defaults to true until the config coroutine from getShouldShuffle finishes, so a
     * getQueuePage call made before then shuffles.
     */
    private var shouldShuffle = true

    init {
        faqLink()
        this.getShouldShuffle()
        // OTHER or LOGOUT shows the list; any other state takes the re-authentication branch and
        // switches the state to OTHER.
        if (isAvailableForProfileList()) {
            fetchProfileList()
        } else {
            changeProfileType = ChangeProfileType.OTHER
            // Re-authenticate the already selected profile with the stored refresh token
            viewModelScope.launch {
                // first() suspends until a non-null auth is stored; if the profile has no SK,
                // nothing further happens.
                val refreshToken = getAuth().first().refreshToken
                dataProfile.SK?.let { sk ->
                    getProfile(sk, refreshToken)
                }
            }
        }
    }


    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }


    private fun faqLink() {
        viewModelScope.launch {
            faqLink.value = configUseCase.getFaqLink(dataProfile.language ?: LanguageType.ENGLISH.languageCode)
        }
    }

    fun fetchProfileList(): Job {
        return viewModelScope.launch {
            // The screen-view event below fires after this call whatever the result was, including
            // a failure.
            val result = profileUseCase.getProfileListForTv()
            mProfileList.value = result
            eventScreenView()
        }
    }

    fun getProfile(sk: String, refreshToken: String): Job {
        return viewModelScope.launch {
            profileUseCase.getProfile(
                sk,
                refreshToken
            ).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // saveAuth launches its own coroutine, so getMe and loadMenu start without
                        // waiting for the tokens to be written.
                        result.data?.let { auth ->
                            saveAuth(auth)
                        }
                        getMe()
                        loadMenu()
                        // eventSessionStart clears this flag after logging, so the session event
                        // is sent at most once while the flag stays false.
                        if (sessionInfo.isSessionStart) {
                            eventSessionStart()
                        }
                    }

                    is NetworkResult.Failure -> errorState.value = result.apiError
                    is NetworkResult.Progress -> {}
                }
            }
        }
    }

    /**
     * Runs in the caller's coroutine, unlike saveAuth, which launches its own.
     */
    suspend fun saveProfile(profile: DataProfile) {
        profileUseCase.saveLocalProfile(profile)
    }

    /**
     * Null auth values are skipped, so collectors only see stored tokens.
     */
    fun getAuth(): Flow<AuthResponse> = this.authUseCase.getAuth().filterNotNull()

    fun saveAuth(authResponse: AuthResponse) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                this@SelectProfileViewModel.authUseCase.saveAuth(authResponse)
            }
        }
    }

    internal fun loadMenu(): Job {
        return viewModelScope.launch {
            // The kids flag of the current profile is passed along; a Success carrying null data
            // emits nothing.
            getMenuUseCase.getMenu(true, dataProfile.kids).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        result.data?.let { menu ->
                            mGetMenu.emit(menu)
                        }
                    }

                    is NetworkResult.Failure -> errorState.value = result.apiError
                    is NetworkResult.Progress -> {}
                }
            }
        }
    }

    fun getQueuePage(
        targetId: String,
        targetContentTypes: String?,
        targetCategoryIds: String?
    ): Job {
        return viewModelScope.launch {
            // Uses whatever shouldShuffle holds at launch time, which may still be the default.
            val result = queuePageUseCase.getQueuePages(
                true,
                shouldShuffle,
                targetId,
                targetContentTypes,
                targetCategoryIds
            )
            when (result) {
                is NetworkResult.Success -> result.data?.let { mQueuePage.emit(it) }
                is NetworkResult.Failure -> {
                    errorState.value = result.apiError
                }
                is NetworkResult.Progress -> {}
            }
        }
    }

    fun logout(
        isFromError: Boolean = false,
        onCompleteListener: () -> Unit
    ) {
        // The three cleanups run concurrently inside one parent job; resetChangeProfileType runs
        // right away, before any of them has finished.
        val job = viewModelScope.launch {
            val logoutJobs = listOf(
                async {
                    getMenuUseCase.deleteMenuItemList()
                },
                async {
                    queuePageUseCase.deleteQueuePages()
                },
                async {
                    authUseCase.logOut(isFromError)
                }
            )
            resetChangeProfileType()
            logoutJobs.awaitAll()

        }
        // invokeOnCompletion fires on normal completion, failure or cancellation, so the listener
        // is called in every case.
        job.invokeOnCompletion {
            onCompleteListener.invoke()
            job.cancel()
        }
    }

    /**
     * Decides the init branch; for example, after a logout the state is LOGOUT, so the next screen
     * shows the profile list.
     */
    private fun isAvailableForProfileList(): Boolean =
        when (userSettings.profileState) {
            ChangeProfileType.OTHER, ChangeProfileType.LOGOUT -> {
                true
            }

            else -> false
        }

    internal fun getMe(): Job {
        return viewModelScope.launch {
            // Waits for the first emission of the sync, then reads the synced account into
            // accountInfo.
            getMeUseCase.syncMe().first()
            accountInfo.value = getMeUseCase.getMe()
        }
    }

    private fun getShouldShuffle(): Job {
        return viewModelScope.launch {
            shouldShuffle = configUseCase.getShouldShuffle()
        }
    }

    /**
     * Sends the profile's id, name, language and kids flag along with the account id and gender,
     * then clears sessionInfo.isSessionStart.
     */
    internal fun eventSessionStart() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventSessionStart(
                userId = getMeUseCase.getAccountId(),
                locale = trtAnalytics.locale,
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = getMeUseCase.getGender(),
                platform = "androidtv",
                screenName = ScreenName.ChooseProfile.value,
                isKidsProfile = dataProfile.kids,
                selectedLanguage = dataProfile.language?.lowercase(),
                profileId = dataProfile.SK,
                profileName = dataProfile.name
            )
            sessionInfo.isSessionStart = false
        }
    }

    /**
     * Carries the same device, locale and account fields as the session event but no profile
     * details, since it fires while the list is shown.
     */
    fun eventScreenView() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = getMeUseCase.getGender(),
                locale = trtAnalytics.locale,
                platform = "androidtv",
                screenName = ScreenName.ChooseProfile.value,
                userId = getMeUseCase.getAccountId()
            )
        }
    }
}
