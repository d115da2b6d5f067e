/*
 * Backs the TV payment lobby screen. On creation it loads the welcome page for the configured
 * lobby page id into welcomePage. On request it syncs the current user into meState. Logout clears
 * cached menu items and queue pages and signs out in parallel, marks the stored profile state as
 * LOGOUT, then calls the caller's listener. Screen-view analytics combine fields from the injected
 * profile with the user's gender.
 */
package com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class PaymentLobbyViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
    private val welcomeUseCase: WelcomeUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics
) : ViewModel() {

    /**
     * Holds a loading state first, then one state for each success or failure result from syncMe.
     */
    private val mMeState = MutableLiveData<ViewState<MeInfo>>()
    var meState: LiveData<ViewState<MeInfo>> = mMeState
    private val mWelcomePage: MutableLiveData<NetworkResult<WelcomeDataModel>> =
        MutableLiveData()
    val welcomePage: LiveData<NetworkResult<WelcomeDataModel>> get() = mWelcomePage

    /**
     * The welcome page is requested once per ViewModel instance; nothing here retries it.
     */
    init {
        getBackgroundImage()
    }

    private fun getBackgroundImage() {
        viewModelScope.launch {
            // No loading state is posted for this request, only its final result. Setting value
            // directly works because viewModelScope runs on the main dispatcher.
            mWelcomePage.value =
                welcomeUseCase.getWelcomePages(pageId = configUseCase.getLobbyPageId())
        }
    }

    fun getMeInfo() {
        viewModelScope.launch {
            mMeState.value = ViewState(isLoading = true)
            // Progress results are ignored, so the loading state stays until a success or failure
            // arrives. Both of those branches put the correlation id in errorMessage.
            getMeUseCase.syncMe().collect { result ->
                when (result) {
                    is NetworkResult.Failure -> mMeState.value =
                        ViewState(data = null,
                            isError = true,
                            apiError = result.apiError,
                            statusCode = result.statusCode,
                            errorMessage = result.correlationId,
                            exception = result.exception)

                    is NetworkResult.Progress -> {}

                    is NetworkResult.Success -> mMeState.value =
                        ViewState(isSuccess = true,
                            data = result.data,
                            errorMessage = result.correlationId)
                }
            }
        }
    }

    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        // The three async calls start together, and resetChangeProfileType runs while they are
        // still in flight, before any of them is awaited.
        val job = viewModelScope.launch {
            val deferreds = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            )
            resetChangeProfileType()
            // If any deletion or the sign-out throws, awaitAll rethrows it and the job fails
            // instead of completing normally.
            deferreds.awaitAll()
        }
        // This handler runs when the job completes, fails or is cancelled, so the listener is
        // called in all three cases. It may run on whichever thread finished the job.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun eventScreenView() {
        viewModelScope.launch {
            // The profile id, name, kids flag and user id come from the injected DataProfile, not
            // from getMe. The language is lowercased only when it is set, and null passes through.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = getMeUseCase.getMe().gender,
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(),
                screenName = ScreenName.PaymentLobby.value,
                userId = dataProfile.PK
            )
        }
    }
}
