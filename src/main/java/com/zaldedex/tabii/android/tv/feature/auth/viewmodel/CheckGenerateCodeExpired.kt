package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * expiresIn is in seconds. For example, 300 waits 300000 ms before possibly requesting a fresh
 * code.
 */
fun LoginViewModel.checkGenerateCodeExpired(
    expiresIn: Int,
    deviceIdRequest: DeviceIdRequest?,
) {
    viewModelScope.launch {
        delay(expiresIn * 1000L)
        // Request a new code once the current one has expired without a successful login.
        if (deviceCheckLoginState.value?.isSuccess != true) {
            deviceIdRequest?.let { deviceGenerate(it) }
        }
    }
}
