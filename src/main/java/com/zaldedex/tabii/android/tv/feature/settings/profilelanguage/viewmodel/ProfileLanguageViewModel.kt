/*
 * Backs a TV profile language settings screen. It fetches and updates a profile through
 * ProfileUseCase, turning each NetworkResult from the returned flows into a ViewState on LiveData
 * that the screen observes. Detail results go to profileLiveData and update results go to
 * updateProfile, so one request never overwrites the other's state. It also reads and writes the
 * profile-switch state held in UserSettings, runs a logout that clears menu and queue data
 * alongside the auth logout, and sends a screen-view analytics event. All work runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel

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
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProfileLanguageViewModel @Inject constructor(
    val dataProfile: DataProfile,
    private val profileUseCase: ProfileUseCase,
    private var userSettings: UserSettings,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo?>,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase
) : ViewModel() {

    /**
     * Holds the latest detail-request state: loading while in progress, then either the returned
     * profile or the API error.
     */
    private val _profileLiveData: MutableLiveData<ViewState<DataProfile>> =
        MutableLiveData<ViewState<DataProfile>>()
    val profileLiveData: LiveData<ViewState<DataProfile>> =
        _profileLiveData

    /**
     * Receives only final outcomes of updateProfile, never a loading state, because Progress
     * emissions are dropped below.
     */
    private val mUpdateProfile: MutableLiveData<ViewState<DataProfile>> =
        MutableLiveData()

    val updateProfile: LiveData<ViewState<DataProfile>>
        get() = mUpdateProfile


    //region Get Profile Detail
    fun getProfileDetail(sk: String): Job {
        return viewModelScope.launch {
            profileUseCase.getProfileDetail(sk).collect(object :
                FlowCollector<NetworkResult<DataProfile>> {
                override suspend fun emit(value: NetworkResult<DataProfile>) {
                    when (value) {
                        is NetworkResult.Progress -> {
                            // The new ViewState is built with only isLoading set, so observers
                            // should not expect the previous profile data while a reload runs.
                            _profileLiveData.value = ViewState(isLoading = true)
                        }
                        is NetworkResult.Success -> {
                            _profileLiveData.value =
                                ViewState(data = value.data, isSuccess = true)
                        }
                        is NetworkResult.Failure -> {
                            // Unlike the update path, no status code is forwarded here, only the
                            // API error.
                            _profileLiveData.value = ViewState(
                                apiError = value.apiError,
                                isError = true
                            )
                        }
                    }
                }

            })
        }
    }
    //endregion

    //region Update Profile
    fun updateProfile(
        sk: String,
        updateProfileRequestDataModel: UpdateProfileRequestDataModel
    ): Job {
        return viewModelScope.launch {
            profileUseCase.updateProfile(sk, updateProfileRequestDataModel)
                .collect(object : FlowCollector<NetworkResult<DataProfile>> {
                    override suspend fun emit(value: NetworkResult<DataProfile>) {
                        // Progress is ignored, so an observer sees just one Success or Failure per
                        // collected result. Failure also carries statusCode, letting the screen
                        // react to specific HTTP codes.
                        when (value) {
                            is NetworkResult.Progress -> Unit
                            is NetworkResult.Failure ->
                                mUpdateProfile.value = ViewState(
                                    apiError = value.apiError,
                                    isError = true,
                                    statusCode = value.statusCode
                                )
                            is NetworkResult.Success -> {
                                mUpdateProfile.value = ViewState(
                                    data = value.data,
                                    isSuccess = true
                                )

                            }
                        }
                    }
                })
        }
    }
    //endregion


    //region profile selection
    private fun resetChangeProfileType() {
        // LOGOUT is the value the profile state falls back to when the user logs out.
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
    /**
     * Reads and writes go straight to userSettings.profileState, so a read always returns the
     * current stored value.
     */
    var changeProfileType: ChangeProfileType
        get() = userSettings.profileState
        set(type) {
            userSettings.profileState = type
        }
    //endregion

    //region logout
    fun logout(
        isFromError: Boolean = false,
        onCompleteListener: () -> Unit
    ) {
        val job = viewModelScope.launch {

            // All three async tasks start at once as children of the launched job. If one of them
            // throws, the parent job fails and the other tasks are cancelled.
            val logoutJob =
                listOf(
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

            // Runs right after the tasks start, without waiting for them. The profile state
            // therefore becomes LOGOUT even if a deletion or the auth logout later fails.
            resetChangeProfileType()

            logoutJob.awaitAll()
        }
        // The completion handler fires however the job ends: normally, by an exception, or by
        // cancellation when viewModelScope is cleared. So the listener is called in every case,
        // possibly off the main thread.
        job.invokeOnCompletion {
            onCompleteListener.invoke()
            job.cancel()
        }
    }
    //endregion


    fun eventScreenView() {
        viewModelScope.launch {
            // Gender is null until accountInfo holds a value, and the profile language is
            // lowercased or passed as null. The platform is fixed to "androidtv", and the screen
            // is reported as EditProfile.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                accountInfo.value?.gender,
                dataProfile.kids,
                trtAnalytics.locale,
                dataProfile.SK,
                dataProfile.name,
                "androidtv",
                dataProfile.language?.lowercase(),
                ScreenName.EditProfile.value,
                dataProfile.PK
            )
        }
    }
}
