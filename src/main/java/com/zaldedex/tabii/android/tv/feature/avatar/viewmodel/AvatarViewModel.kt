/*
 * ViewModel for the avatar editing screen. It loads the avatar list into LiveData as ViewState
 * updates and sends a screen-view analytics event built from the injected profile and account
 * state. It also runs logout: local menu and queue data are cleared while the auth logout runs in
 * parallel, the profile state is marked LOGOUT, and a callback fires when all of it ends.
 */
package com.zaldedex.tabii.android.tv.feature.avatar.viewmodel

import androidx.compose.runtime.MutableState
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
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.AvatarUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class AvatarViewModel @Inject constructor(
    private val accountInfo: MutableState<MeInfo?>,
    private val avatarUseCase: AvatarUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    private val getMenuUseCase: GetMenuUseCase,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var userSettings: UserSettings
) : ViewModel() {
    /**
     * The mutable backing field stays private, and observers only get the read-only avatarList.
     */
    private val mAvatarList = MutableLiveData<ViewState<AvatarResponse>>()
    val avatarList: LiveData<ViewState<AvatarResponse>> = mAvatarList

    /**
     * Loading is published before collection starts, and Progress emissions change nothing. So
     * observers keep seeing the loading state until the first Failure or Success arrives. Each
     * later emission overwrites the value.
     */
    fun getAvatarList(): Job = viewModelScope.launch {
        mAvatarList.value = ViewState(isLoading = true)
        avatarUseCase.getAvatarList().collect {
            when (it) {
                is NetworkResult.Failure -> {
                    mAvatarList.value = ViewState(isError = true, apiError = it.apiError)
                }

                is NetworkResult.Progress -> {

                }

                is NetworkResult.Success -> mAvatarList.value = ViewState(it.data, false, null, true)
            }
        }
    }



    /**
     * The event is sent from a coroutine, so this call returns at once. Gender is null while
     * account info is not loaded yet. The selected language is null when the profile has no
     * language.
     */
    fun eventScreenView() {
        viewModelScope.launch {
            with(trtAnalytics) {
                firebaseAnalytics.eventScreenView(
                    deviceCategory = context.getDeviceTypeForAnalytics().type,
                    gender = accountInfo.value?.gender,
                    isKidsProfile = dataProfile.kids,
                    locale = locale,
                    profileId = dataProfile.SK,
                    profileName = dataProfile.name,
                    platform = "androidtv",
                    selectedLanguage = dataProfile.language?.lowercase(),
                    screenName = ScreenName.EditAvatar.value,
                    userId = dataProfile.PK
                )
            }

        }
    }

    /**
     * All three async blocks start at the same time, in no fixed order.
     */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {
            val deferredList = listOf(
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
            // This runs right after the deletions are launched, before any of them is awaited. So
            // profileState becomes LOGOUT even if one of them later fails.
            resetChangeProfileType()
            // If any deferred fails, awaitAll throws and the launch job ends with that failure.
            deferredList.awaitAll()
        }
        // invokeOnCompletion fires whether the job completes, fails or is cancelled. So
        // onCompleteListener is called in every case.
        job.invokeOnCompletion {
            onCompleteListener.invoke()
            job.cancel()
        }
    }

    /**
     * Only logout calls this, while the deletions may still be running.
     */
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
}
