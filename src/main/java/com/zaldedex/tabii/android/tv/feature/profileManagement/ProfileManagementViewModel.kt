/*
 * Holds the state for a profile management screen: it loads one profile, keeps an editable copy,
 * sends edits, and handles logout. getProfileDetail publishes load states to profileLiveData and
 * refills newProfile. updateProfile sends newProfile, then reloads the detail on success and
 * reports the outcome through updateProfile. setChangeProfileType and logout write the profile
 * state into the shared UserSettings, and logout also clears local menu and queue data.
 */
package com.zaldedex.tabii.android.tv.feature.profileManagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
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
import kotlinx.coroutines.launch

class ProfileManagementViewModel @Inject constructor(
    val dataProfile: DataProfile,
    private val profileUseCase: ProfileUseCase,
    val authUseCase: AuthUseCase,
    val queuePageUseCase: QueuePageUseCase,
    val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {
    private val _profileLiveData = MutableLiveData<ViewState<DataProfile>>()
    val profileLiveData: LiveData<ViewState<DataProfile>> get() = _profileLiveData

    /**
     * Editable copy of the last loaded profile that the screen changes. updateProfile sends it,
     * and each successful load replaces it.
     */
    var newProfile: DataProfile? = null

    fun getProfileDetail(sk: String): Job {
        return viewModelScope.launch {
            // Each emission replaces the whole ViewState, so observers see progress, then either
            // success or failure, for every load.
            profileUseCase.getProfileDetail(sk).collect { it ->
                when (it) {
                    is NetworkResult.Progress -> {
                        _profileLiveData.value = ViewState(null, true, null, false)
                    }
                    is NetworkResult.Success -> {
                        // Copying keeps edits to newProfile from changing the data already
                        // published in profileLiveData.
                        newProfile = it.data?.copy()
                        _profileLiveData.value =
                            ViewState(it.data, false, null, true)
                    }
                    is NetworkResult.Failure -> {
                        _profileLiveData.value =
                            ViewState(apiError = it.apiError, isError = true)
                    }
                }
            }
        }
    }

    /**
     * Set by updateProfile before sending. For example, a loaded name "Ada" and an edited name
     * "Ada B" make it true. It keeps its old value when no profile has been loaded yet.
     */
    var isRefresh = false
    fun updateProfile(): Job {
        return viewModelScope.launch {
            // Nothing is sent while no profile has been loaded.
            newProfile?.let { profile ->
                // Refresh is needed only if avatar, name or language changed
                _profileLiveData.value?.data?.let { oldProfile ->
                    isRefresh = (oldProfile.avatar == newProfile?.avatar &&
                            oldProfile.name == newProfile?.name &&
                            oldProfile.language == newProfile?.language).not()
                }
                // Only avatar, language and the name with surrounding spaces trimmed are sent,
                // keyed by the profile's SK.
                profileUseCase.updateProfile(
                    sk = profile.SK!!,
                    requestDataModel = UpdateProfileRequestDataModel(
                        avatar = profile.avatar,
                        language = profile.language,
                        name = profile.name?.trim()
                    )
                ).collect {
                    when (it) {
                        is NetworkResult.Progress -> {

                        }
                        is NetworkResult.Success -> {
                            // Reloading refreshes profileLiveData and replaces newProfile with the
                            // server's version.
                            getProfileDetail(profile.SK!!)
                            _updateProfile.value =
                                ViewState(data = it.data, isSuccess = true)
                        }
                        is NetworkResult.Failure -> {
                            _updateProfile.value =
                                ViewState(apiError = it.apiError, isError = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared below updateProfile but set up when the object is built, so it exists before any
     * call.
     */
    private val _updateProfile = MutableLiveData<ViewState<DataProfile>>()
    val updateProfile: LiveData<ViewState<DataProfile>> get() = _updateProfile

    fun setChangeProfileType(type: ChangeProfileType) {
        userSettings.profileState = type
    }

    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        // The three deletions run at the same time. The state is set to LOGOUT right away, without
        // waiting for them to finish.
        val job = viewModelScope.launch {
            val tasks = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError) }
            )
            resetChangeProfileType()
            // If any task throws, awaitAll rethrows and cancels the others. The job still
            // completes.
            tasks.awaitAll()
        }
        // The listener runs on any completion, whether normal, failed or cancelled.
        job.invokeOnCompletion {
            onCompleteListener.invoke()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
}
