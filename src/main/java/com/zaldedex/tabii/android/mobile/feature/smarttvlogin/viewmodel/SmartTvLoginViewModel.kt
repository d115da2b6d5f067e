package com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.core.deeplink.DeeplinkData
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.device.DeviceCodeResponse
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.SmartTvLoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SmartTvLoginViewModel @Inject constructor(
    private val smartTvLoginUseCase: SmartTvLoginUseCase,
    val deeplinkData: DeeplinkData,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings

) : ViewModel() {
    var errorState: MutableState<ApiError?> = mutableStateOf(null)
    /**
     * Holds null before the first result arrives and after clearDeviceCode.
     */
    private val mDeviceCode = MutableLiveData<NetworkResult<DeviceCodeResponse>?>()
    private fun resetChangeProfileType(){
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
    fun clearDeviceCode() {
        // Setting value requires the main thread, and observers receive this null.
        mDeviceCode.value = null
    }

    /**
     * Result of the remote device code request
     */
    fun getDeviceCodeLiveData(): LiveData<NetworkResult<DeviceCodeResponse>?> {
        return mDeviceCode
    }

    /**
     * Returns a bundle that is filled with the configured social media paths before it is returned
     */
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        runBlocking {
            val primeVideo = configUseCase.getMediaPathPrimeVideo()
            val youtube = configUseCase.getMediaPathYoutube()
            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideo)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtube)

        }
        // The calling thread is blocked until both paths are written, so the bundle is complete.
        return bundle
    }

    /**
     * Clears cached menu and queue pages, logs out and resets the profile state
     */
    fun logout() {
        // Blocks the calling thread until the menu and queue pages are deleted, the session is
        // logged out and the profile state is set to LOGOUT, in that order.
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }

    /**
     * Sends the user code to the remote device code endpoint
     */
    fun setDeviceCode(userCode: String) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed. The
        // returned Job can cancel the request.
        mDeviceCode.value = smartTvLoginUseCase.deviceCode(userCode)
    }
}
