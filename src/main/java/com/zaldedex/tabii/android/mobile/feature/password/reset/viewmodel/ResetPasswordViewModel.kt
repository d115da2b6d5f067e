/*
 * Backs the reset-password screen by collecting the reset flow from the password use case and
 * mirroring each emission into Compose state, exposed read-only, while also copying any API error
 * into errorState. It also reads auth and profile settings, builds a bundle of social media paths
 * from config, and clears queued pages, menu items and auth on logout. Several helpers block the
 * calling thread with runBlocking, while the reset request and continueLogin run in viewModelScope
 * and stop if the view model is cleared.
 */
package com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.password.ResetPasswordDataState
import com.zaldedex.tabii.core.deeplink.DeeplinkData
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.password.reset.ResetPasswordDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.PasswordUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val passwordUseCase: PasswordUseCase,
    private val userSettings: UserSettings,
    private val queuePageUseCase : QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    val deeplinkData: DeeplinkData
) : ViewModel() {


    /**
     * Only resetPassword writes this holder, and stateResetPassword exposes it read-only.
     */
    private val _stateResetPassword : MutableState<ResetPasswordDataState> = mutableStateOf(
        ResetPasswordDataState()
    )

    /**
     * Waits three seconds before setting resetPasswordSuccess, which is declared below but is
     * initialised at construction, before this can run.
     */
    fun continueLogin() = viewModelScope.launch {
        delay(3000)
        resetPasswordSuccess.value = true
    }

    val stateResetPassword: State<ResetPasswordDataState> = _stateResetPassword

    val resetPasswordSuccess = mutableStateOf(false)

    var errorState : MutableState<ApiError?> = mutableStateOf(null)

    fun getAuth(): Flow<AuthResponse?> =
        authUseCase.getAuth()

    /**
     * Reads and writes go straight through to userSettings.profileState, and nothing is cached
     * here.
     */
    var changeProfileType: ChangeProfileType
        get() = userSettings.profileState
        set(type) {
            userSettings.profileState = type
        }

    // The bundle is filled before it is returned; the calling thread waits for the media paths.
    fun getSocialMediaPathBundle() : Bundle {
        // Keys are the enum constant names.
        val bundle = Bundle()
        // Both config reads run in order while the caller's thread waits, and only then is the
        // bundle returned.
        runBlocking {
            val mediaPathPrimeVideo = configUseCase.getMediaPathPrimeVideo()
            val mediaPathYoutube = configUseCase.getMediaPathYoutube()

            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, mediaPathPrimeVideo)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, mediaPathYoutube)
        }
        return bundle
    }

    fun logout() {
        // Queue pages, then menu items, then auth are cleared before the profile type is set to
        // LOGOUT, all while the caller's thread waits.
        runBlocking {
            queuePageUseCase.deleteQueuePages()

            getMenuUseCase.deleteMenuItemList()
            authUseCase.logOutForError()
            changeProfileType = ChangeProfileType.LOGOUT
        }

    }


    fun resetPassword(resetPasswordDataModel: ResetPasswordDataModel) =
        viewModelScope.launch {
            passwordUseCase.resetPassword(resetPasswordDataModel)
                .collect {
                    // Each emission replaces the whole state, so a Progress followed by a Success
                    // leaves only the success data, with the last flag true.
                    when (it) {
                        is NetworkResult.Progress -> {
                            _stateResetPassword.value = ResetPasswordDataState(null, true, null, false)
                        }
                        is NetworkResult.Success -> {
                            _stateResetPassword.value = ResetPasswordDataState(it.data, false, null, true)
                        }
                        is NetworkResult.Failure -> {
                            _stateResetPassword.value = ResetPasswordDataState(null, false, it.apiError, false)

                            // errorState keeps the last failure's apiError, because Progress and
                            // Success never reset it.
                            errorState.value = it.apiError
                        }
                    }
                }
        }

    suspend fun setLoggedIn(isLoggedIn: Boolean) {
        authUseCase.setLoggedIn(isLoggedIn)
    }
}
