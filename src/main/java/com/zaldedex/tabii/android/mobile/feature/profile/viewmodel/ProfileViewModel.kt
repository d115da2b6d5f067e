/*
 * Exposes profile-list and profile-switch results to the UI as Compose state, backed by the
 * profile, auth, config, menu and queue use cases. getProfileList and getProfile collect
 * NetworkResult flows, turning each Progress, Success or Failure into a fresh state object and
 * copying any API error into errorState. After a successful switch, getProfile records in
 * userSettings whether the profile or the language changed, saves the auth and profile locally,
 * and applies the profile's language to the locale. getProfileFromLocal, logout and
 * getSocialMediaPathBundle use runBlocking, so they hold their caller's thread until done.
 */
package com.zaldedex.tabii.android.mobile.feature.profile.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.profile.ProfileAuthState
import com.zaldedex.tabii.android.mobile.viewstate.profile.ProfileListState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.utils.LocaleManager
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * userSettings stores the change-profile type, which getProfile, logout and the getter and setter
 * below read or write.
 */
class ProfileViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val localeManager: LocaleManager,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {

    /**
     * Each result replaces the whole state object instead of updating fields, so a Progress drops
     * earlier data and error.
     */
    private val _profileListState = mutableStateOf(ProfileListState())
    val stateProfileList: State<ProfileListState> = _profileListState

    private val _stateProfileAuth = mutableStateOf(ProfileAuthState())
    val stateProfileAuth: State<ProfileAuthState> = _stateProfileAuth

    /**
     * Holds the last ApiError from either request and is not cleared here, so it stays set after a
     * later Success.
     */
    var errorState: MutableState<ApiError?> = mutableStateOf(null)

    fun getAuth(): Flow<AuthResponse?> {
        return authUseCase.getAuth()
    }

    /**
     * Every call launches a new collector, so two calls collect side by side and both write
     * _profileListState.
     */
    fun getProfileList() =
        viewModelScope.launch {
            profileUseCase.getProfileList().collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // Success passes false as the second argument and true as the fourth,
                        // while Progress passes them the other way round.
                        _profileListState.value = ProfileListState(result.data, false, null, true)
                    }

                    is NetworkResult.Failure -> {
                        _profileListState.value =
                            ProfileListState(null, false, result.apiError?.errorMessage, false)
                        errorState.value = result.apiError
                    }

                    is NetworkResult.Progress -> {
                        _profileListState.value = ProfileListState(null, true, null, false)
                    }
                }
            }
        }

    // Blocks the calling thread until the locally stored profile is read.
    fun getProfileFromLocal(): DataProfile = runBlocking {
        profileUseCase.getProfileFromLocal().first()
    }

    fun getProfile(dataProfile: DataProfile, refreshToken: String) = viewModelScope.launch {
        // With a null SK the coroutine ends at once and neither state nor settings change.
        val sk = dataProfile.SK
        sk?.let {

            profileUseCase.getProfile(sk, refreshToken).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // Same language as the stored profile means only the profile was switched.
                        val isProfileChanged =
                            dataProfile.language == getProfileFromLocal().language
                        // The comparison must run before saveProfileToLocal below, or the stored
                        // profile would already be the new one and always match. For example,
                        // stored "en" and new "en" give CHANGE_PROFILE, while stored "de" and new
                        // "en" give CHANGE_LANGUAGE.
                        if (isProfileChanged) {
                            setChangeProfileType(ChangeProfileType.CHANGE_PROFILE)
                        } else setChangeProfileType(ChangeProfileType.CHANGE_LANGUAGE)

                        // saveAuth starts its own coroutine, so the auth write is not awaited
                        // before the profile is saved and the state is emitted.
                        result.data?.let { saveAuth(it) }
                        saveProfileToLocal(dataProfile)
                        localeManager.setNewLocaleWithLanguageCode(dataProfile.language)
                        _stateProfileAuth.value = ProfileAuthState(result.data, false, null, true)
                    }

                    is NetworkResult.Failure -> {
                        // When the apiError has no message, the exception's message is used,
                        // turned to a string.
                        _stateProfileAuth.value = ProfileAuthState(
                            null,
                            false,
                            result.apiError?.errorMessage ?: result.exception?.message
                                .toString(),
                            false
                        )
                        errorState.value = result.apiError
                    }

                    is NetworkResult.Progress -> {
                        _stateProfileAuth.value = ProfileAuthState(null, true, null, false)
                    }
                }
            }
        }
    }

    suspend fun saveProfileToLocal(profile: DataProfile) {
        profileUseCase.saveLocalProfile(profile)
    }

    /**
     * Returns at once without waiting for the write to finish.
     */
    fun saveAuth(authResponse: AuthResponse) {
        viewModelScope.launch {
            authUseCase.saveAuth(authResponse)
        }
    }

    suspend fun setLoggedIn(isLoggedIn: Boolean) {
        authUseCase.setLoggedIn(isLoggedIn)
    }

    /**
     * The steps run in order on the calling thread, and the type is set to LOGOUT only after
     * authUseCase.logOut returns.
     */
    fun logout() {
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOut()
            resetChangeProfileType()
        }
    }

    // Blocks the caller until the paths are loaded, so the bundle is returned filled.
    fun getSocialMediaPathBundle(): Bundle {
        val socialMediaUrlsBundle = Bundle()
        runBlocking {

            // The two paths are read one after another.
            val urlPrimeVideo = configUseCase.getMediaPathPrimeVideo()
            val urlYoutube = configUseCase.getMediaPathYoutube()

            socialMediaUrlsBundle.apply {
                // The keys are the enum constant names, so readers of the bundle must look up the
                // same names.
                putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, urlPrimeVideo)
                putString(DialogParameterType.SocialMediaType.YOUTUBE.name, urlYoutube)
            }
        }
        return socialMediaUrlsBundle
    }

    /**
     * True only for CHANGE_PROFILE, while CHANGE_LANGUAGE, LOGOUT and any other value give false.
     */
    fun isProfileLanguageChanged(): Boolean {
        return if (getChangeProfileType() == ChangeProfileType.CHANGE_PROFILE) {
            true
        } else false
    }

    fun getChangeProfileType(): ChangeProfileType {
        return userSettings.profileState
    }

    private fun resetChangeProfileType() {
        setChangeProfileType(ChangeProfileType.LOGOUT)
    }

    /**
     * getProfile calls this after a successful switch and logout calls it through
     * resetChangeProfileType.
     */
    fun setChangeProfileType(type: ChangeProfileType) {
        userSettings.profileState = type
    }
}
