/*
 * Backs the maturity settings screen: it loads a profile and sends a maturity level change to the
 * server, turning each request's progress, success or failure into Compose state for the UI.
 * getProfile writes to stateProfile and updateMaturityLevel writes to stateMaturitySettings, and
 * both copy any failure into the shared errorState. The profile switch type is kept in the
 * injected UserSettings, and logout resets it to LOGOUT after clearing cached menu items and queue
 * pages and logging out. The helpers that read the local profile and the social media paths block
 * the caller with runBlocking until their data arrives.
 */
package com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.profiledata.ProfileDataState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.MaturityLevelDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class MaturitySettingsViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,

    ) : ViewModel() {
    //State
    private val _stateProfile: MutableState<ProfileDataState> = mutableStateOf(ProfileDataState())
    /**
     * Each result replaces the whole ProfileDataState, so a loading state drops earlier data and a
     * success drops an earlier error.
     */
    val stateProfile: State<ProfileDataState> = _stateProfile

    //Error
    var errorState = mutableStateOf<ApiError?>(null)

    /**
     * Maturity updates use their own state, so an update in progress does not overwrite the
     * profile shown through stateProfile.
     */
    private val _stateMaturitySettings: MutableState<ProfileDataState> =
        mutableStateOf(ProfileDataState())
    val stateMaturitySettings: State<ProfileDataState> = _stateMaturitySettings

    /**
     * logout calls this last, so the stored profile switch type is LOGOUT only after the logout
     * steps have run.
     */
    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun setChangeProfileType(type: ChangeProfileType) {
        userSettings.profileState = type
    }

    fun getChangeProfileType(): ChangeProfileType {
        return userSettings.profileState
    }

    /**
     * Collects the profile detail flow for sk, and each Progress, Success or Failure result
     * replaces stateProfile.
     */
    fun getProfile(sk: String) =
        viewModelScope.launch {
            profileUseCase.getProfileDetail(sk).collect {
                when (it) {
                    is NetworkResult.Progress -> {
                        _stateProfile.value =
                            ProfileDataState(
                                isLoading = true,
                            )
                    }

                    is NetworkResult.Success -> {
                        _stateProfile.value =
                            ProfileDataState(
                                it.data,
                                isSuccess = true,
                            )
                    }

                    is NetworkResult.Failure -> {
                        _stateProfile.value = ProfileDataState(
                            error = it.apiError
                        )
                        errorState.value = it.apiError
                    }
                }
            }
        }

    /**
     * Blocks the calling thread until the local profile flow emits once. first() throws if the
     * flow completes without emitting.
     */
    fun getProfileFromLocal(): DataProfile {
        return runBlocking {
            return@runBlocking profileUseCase.getProfileFromLocal().first()
        }
    }

    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()

        // Blocks the calling thread until the paths are loaded into the bundle
        runBlocking {
            val primeVideo = configUseCase.getMediaPathPrimeVideo()
            val youtube = configUseCase.getMediaPathYoutube()
            // Callers must read the bundle with the same enum names that are used here as keys.
            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideo)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtube)
        }

        return bundle
    }

    /**
     * Compares case-sensitively with the SK of the local profile, so it also blocks while that
     * profile is read.
     */
    fun isIdBelongsToSelectedProfile(profileId: String): Boolean =
        getProfileFromLocal().SK.equals(profileId, ignoreCase = false)

    fun logout() {
        // These steps run in order on the calling thread: menu items and queue pages are deleted,
        // then the logout call runs, then the profile type is reset.
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }

    fun updateMaturityLevel(sk: String, maturityLevel: MaturityLevelDataModel) =
        viewModelScope.launch {
            profileUseCase.updateMaturityLevel(sk, maturityLevel).collect {
                when (it) {
                    is NetworkResult.Progress -> {
                        _stateMaturitySettings.value =
                            ProfileDataState(
                                isLoading = true,
                            )
                    }

                    is NetworkResult.Success -> {
                        // The local copy gets the new level before the state changes, so anything
                        // reacting to the success already sees the stored value.
                        profileUseCase.updateMaturityLevelLocalProfile(sk, maturityLevel)
                        _stateMaturitySettings.value =
                            ProfileDataState(
                                it.data,
                                isSuccess = true,
                            )
                        // Only a response marked current replaces the saved local profile. A
                        // change to another profile only updates that profile's maturity level
                        // locally.
                        if (it.data?.current == true) {
                            it.data?.let {
                                profileUseCase.saveLocalProfile(it)
                            }
                        }
                    }

                    is NetworkResult.Failure -> {
                        _stateMaturitySettings.value = ProfileDataState(
                            isLoading = false,
                            error = it.apiError
                        )
                        errorState.value = it.apiError
                    }
                }
            }
        }
}
