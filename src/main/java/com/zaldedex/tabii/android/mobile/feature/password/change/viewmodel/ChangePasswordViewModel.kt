/*
 * A view model that changes the password and offers helpers for the password screen.
 * changePassword first sets a loading state, then feeds the use case's flow into
 * ChangePasswordCollector, which fills the private state and errorState. The UI reads the
 * read-only stateChangePassword. The other methods build a bundle of social-media links, map error
 * codes to text resources, and log out. Both the bundle helper and logout block the calling thread
 * with runBlocking until their suspend calls finish.
 */
package com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel

import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.android.mobile.base.getTranslatedTextSource
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.ViewState
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.password.change.ChangePasswordDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.PasswordUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: PasswordUseCase,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {
    /**
     * Internal so the collector can write it; outside callers see only the read-only view below.
     */
    internal val _stateChangePassword: MutableState<ViewState<AuthResponse>> = mutableStateOf(
        ViewState()
    )
    val stateChangePassword: State<ViewState<AuthResponse>> = _stateChangePassword
    /**
     * Set only by the collector on failure, and never reset here.
     */
    var errorState: MutableState<ApiError?> = mutableStateOf(null)

    private fun resetChangeProfileType() {
        userSettings.apply {
            profileState = ChangeProfileType.LOGOUT
        }
    }

    /**
     * Every call replaces any earlier result with a fresh loading state. The returned Job lets the
     * caller cancel or wait for the request.
     */
    fun changePassword(changePasswordDataModel: ChangePasswordDataModel): Job =
        viewModelScope.launch {
            _stateChangePassword.value = ViewState(isLoading = true)
            changePasswordUseCase.changePassword(changePasswordDataModel)
                .collect(ChangePasswordCollector(this@ChangePasswordViewModel))
        }

    // The returned bundle is filled before it is returned; the calling thread waits for the media paths.
    fun getSocialMediaPathBundle():Bundle {
        val bundle = Bundle()
        runBlocking {
            val primeVideoUrl = configUseCase.getMediaPathPrimeVideo()
            val youtubeUrl = configUseCase.getMediaPathYoutube()
            // Keys are the enum constant names, so the reader must look up values with the same
            // names.
            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideoUrl)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtubeUrl)
        }
        return bundle
    }

    /**
     * Returns null when ApiCodes.from finds no match for the code.
     */
    fun getWarning(errorCode: String): Int? {
        return ApiCodes.from(errorCode)?.getTranslatedTextSource()
    }

    fun logout() {
        // Steps run one after another: menu items, then queue pages, then the logout call. The
        // profile state is set to LOGOUT only after all three complete.
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }
}
