/*
 * Backs the TV person detail screen. It loads one person's details into LiveData, logs the user
 * out while clearing cached menu and queue pages, and reports a screen-view analytics event.
 * getPersonPageDetail collects the use case's flow and turns each success or failure into a
 * ViewState, which observers read through getPersonResponse. logout runs three clearing tasks at
 * the same time in viewModelScope and calls the listener when that job completes. eventScreenView
 * reads the injected profile and account state at the moment it is called.
 */
package com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel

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
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.PersonDetailUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@HiltViewModel
class PersonDetailViewModel @Inject constructor(
    private val personDetailUseCase: PersonDetailUseCase,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo?>,
    private val dataProfile: DataProfile,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {

    /**
     * Only this ViewModel writes this holder, because getPersonResponse exposes it as read-only
     * LiveData.
     */
    private val mPersonResponse = MutableLiveData<ViewState<PersonDetailData?>>()
    fun getPersonResponse(): LiveData<ViewState<PersonDetailData?>> {
        return mPersonResponse
    }

    /**
     * Each call launches a new coroutine and does not cancel earlier ones, so several calls can
     * all post to the same LiveData. Any result other than Success or Failure leaves the current
     * value unchanged. The returned Job lets the caller cancel the collection.
     */
    fun getPersonPageDetail(personId: String) = viewModelScope.launch {
        personDetailUseCase.invoke(personId).collect {
            when (it) {
                is NetworkResult.Success -> {
                    // The nested data is null when either the response or its inner data field is
                    // null.
                    mPersonResponse.value = ViewState(data = it.data?.data)
                }

                is NetworkResult.Failure -> {
                    mPersonResponse.value = ViewState(apiError = it.apiError)
                }

                else -> Unit
            }
        }
    }

    /**
     * isFromError is passed straight through to authUseCase.logOut.
     */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        // Clears cached menu and queue pages while logging out, all in parallel
        val job = viewModelScope.launch {
            listOf(
                async {
                    getMenuUseCase.deleteMenuItemList()
                },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            ).also {
                // This runs right after the three tasks start and before they are awaited, so
                // profileState becomes LOGOUT even if a clearing task later fails.
                resetChangeProfileType()
            }.awaitAll()
        }
        // The handler runs whether the job finishes, fails or is cancelled, so onCompleteListener
        // is not a guarantee that every clearing step succeeded.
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
            trtAnalytics.apply {
                // gender is null until accountInfo holds a value, and selectedLanguage is null
                // when the profile has no language.
                firebaseAnalytics.eventScreenView(
                    deviceCategory = context.getDeviceTypeForAnalytics().type,
                    gender = accountInfo.value?.gender,
                    isKidsProfile = dataProfile.kids,
                    locale = locale,
                    profileId = dataProfile.SK,
                    platform = "androidtv",
                    profileName = dataProfile.name,
                    selectedLanguage = dataProfile.language?.lowercase(),
                    screenName = ScreenName.Person.value,
                    userId = dataProfile.PK
                )
            }
        }
    }
}
