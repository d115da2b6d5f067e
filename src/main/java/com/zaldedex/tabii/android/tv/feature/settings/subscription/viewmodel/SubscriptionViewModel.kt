/*
 * Loads the current account info into observable view state and handles logout cleanup for the
 * subscription settings screen. Construction immediately starts a sync whose flow emissions are
 * mapped to ViewState values in getMeInfoState, exposed as LiveData through
 * getMeInfoStateLiveData. Logout runs three deletion or sign-out tasks concurrently, marks the
 * stored profile state as logged out, and notifies the caller when the whole coroutine ends. A
 * separate call reports a screen-view analytics event built from the injected profile data.
 */
package com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class SubscriptionViewModel @Inject constructor(
    private val getMeUseCase: GetMeUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
) : ViewModel() {

    /**
     * Written only from syncMe's collector on viewModelScope, which runs on the main dispatcher,
     * so assigning value directly rather than posting is allowed.
     */
    private val getMeInfoState = MutableLiveData<ViewState<MeInfo>>()

    var getMeInfoStateLiveData: LiveData<ViewState<MeInfo>> = getMeInfoState

    init {
        syncMe()
    }

    fun syncMe() {
        viewModelScope.launch {
            // Each emission replaces the whole state. Progress sets only the loading flag, Success
            // carries the data and Failure carries the API error, so observers see loading first,
            // then success or error.
            getMeUseCase.syncMe().collect { result ->
                when (result) {
                    is NetworkResult.Progress -> {
                        getMeInfoState.value = ViewState(
                            isLoading = true,
                        )
                    }

                    is NetworkResult.Success -> {
                        getMeInfoState.value = ViewState(
                            data = result.data,
                            isSuccess = true,
                            isLoading = false
                        )
                    }

                    is NetworkResult.Failure -> {
                        getMeInfoState.value = ViewState(
                            isLoading = false,
                            apiError = result.apiError,
                            isError = true
                        )
                    }
                }
            }

        }
    }

    fun logout(
        isFromError: Boolean = false,
        onCompleteListener: () -> Unit,
    ) {
        val job = viewModelScope.launch {
            // The three async tasks start at once and run concurrently with the profile-state
            // reset below. awaitAll then waits for all of them, and a failure in any one fails the
            // launched job.
            val list = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            )
            resetChangeProfileType()

            list.awaitAll()
        }

        // Runs once the job ends in any way, whether it completes, fails or is cancelled, so the
        // listener fires even when a cleanup task throws.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun eventScreenView(){
        viewModelScope.launch {
            // Runs inside viewModelScope, so it is cancelled along with the ViewModel's scope.
            // selectedLanguage stays null when the profile has no language.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = getMeUseCase.getGender(),
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(),
                screenName = ScreenName.PaymentInformation.value,
                userId = dataProfile.PK
            )
        }
    }
}
