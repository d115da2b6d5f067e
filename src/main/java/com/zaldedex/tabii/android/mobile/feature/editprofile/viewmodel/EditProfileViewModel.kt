/*
 * Holds the edit-profile screen's state and actions. Profile loading fills a Compose state object
 * and errorState, while profile saves post their final result to the updateProfile LiveData.
 * getProfileDetail clears that LiveData before it streams results, so an earlier save result is
 * dropped when the profile is reloaded. The profile-change type lives in userSettings, is read and
 * written through changeProfileType, and is set back to LOGOUT at logout. Local profile reads,
 * media paths and logout run under runBlocking and block the caller until they finish.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel

import android.os.Bundle
import kotlinx.coroutines.flow.last
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.profiledata.ProfileDataState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import com.zaldedex.tabii.data.utils.LocaleManager
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class EditProfileViewModel @Inject constructor(
    internal val profileUseCase: ProfileUseCase,
    private val localeManager: LocaleManager,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {
    private val mUpdateProfile = MutableLiveData<NetworkResult<DataProfile>>()
    /**
     * Each result replaces the whole ProfileDataState rather than editing fields, so Compose sees
     * every change through stateProfile.
     */
    internal val _stateProfile = mutableStateOf(value = ProfileDataState())
    val stateProfile: State<ProfileDataState> = _stateProfile
    /**
     * Set on a Failure from both loading and saving; no code in this class clears it.
     */
    var errorState = mutableStateOf<ApiError?>(null)

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
    /**
     * Backed directly by userSettings, so this setter and resetChangeProfileType change the same
     * stored value.
     */
    var changeProfileType: ChangeProfileType
        get() = userSettings.profileState
        set(value) {
            userSettings.profileState = value
        }

    fun getProfileDetail(sk: String) = viewModelScope.launch {
        // Observers of updateProfile see null before the new profile detail starts loading.
        mUpdateProfile.value = null
        profileUseCase.getProfileDetail(sk).collect {
            // Progress sets only the loading flag, Success sets the data and the last flag, and
            // Failure sets the error and also copies it to errorState.
            when (it) {
                is NetworkResult.Progress -> {
                    _stateProfile.value = ProfileDataState(null, true, null, false)
                }

                is NetworkResult.Success -> {
                    _stateProfile.value = ProfileDataState(it.data, false, null, true)
                }

                is NetworkResult.Failure -> {
                    _stateProfile.value = ProfileDataState(null, false, it.apiError, false)
                    errorState.value = it.apiError
                }
            }
        }
    }

    fun getProfileFromLocal(): DataProfile? {
        return runBlocking {
            // The calling thread waits until the local source emits its first value, and that
            // value is returned.
            return@runBlocking profileUseCase.getProfileFromLocal().first()
        }
    }

    // The returned bundle is filled before it is returned; the calling thread waits for the media paths.
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        runBlocking {
        val primeVideo = configUseCase.getMediaPathPrimeVideo()
        val youtube = configUseCase.getMediaPathYoutube()
        bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideo)
        bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtube)
        }
        return bundle
    }

    val updateProfile: LiveData<NetworkResult<DataProfile>>
        get() = mUpdateProfile

    fun logout() {
        // The steps run in order on the calling thread: cached menu items and queue pages are
        // deleted before the auth logout, and the profile type is reset to LOGOUT last.
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }

    fun setNewLocale(languageType: LanguageType) = viewModelScope.launch {
        localeManager.setNewLocale(languageType)
    }

    fun updateProfile(sk: String, updateProfileRequestDataModel: UpdateProfileRequestDataModel) =
        viewModelScope.launch {
            // Only the final result is posted. No Progress value reaches observers from this call. A
            // Failure goes to errorState, which the screen shows once and clears, so a save can follow.
            when (val result = profileUseCase.updateProfile(sk, updateProfileRequestDataModel).last()) {
                is NetworkResult.Failure -> errorState.value = result.apiError
                else -> mUpdateProfile.value = result
            }
        }
}
