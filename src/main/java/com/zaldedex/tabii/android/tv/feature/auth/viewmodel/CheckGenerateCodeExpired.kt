package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * expiresIn is in seconds. For example, 300 waits 300000 ms before possibly requesting a fresh
 * code.
 */
suspend fun LoginViewModel.checkGenerateCodeExpired(
    expiresIn: Int,
    deviceIdRequest: DeviceIdRequest?,
) {
    coroutineScope {
        delay(expiresIn * 1000L)
        // Request a new code once the current one has expired without a successful login.
        if (deviceCheckLoginState.value?.isSuccess != true) {
            deviceIdRequest?.let { deviceGenerate(it) }
        }
    }
}
