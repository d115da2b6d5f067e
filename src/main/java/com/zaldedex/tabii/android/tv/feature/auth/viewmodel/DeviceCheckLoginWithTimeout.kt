/*
 * Polls the device-login check until the generated code expires, skipping the wait and request
 * once a successful login with an access token is seen. It does nothing when the response, its
 * expiresIn or its interval is null.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

suspend fun LoginViewModel.deviceCheckLoginWithTimeout(
    deviceGenerateResponse: DeviceGenerateResponse?,
    deviceCheckRequest: DeviceCheckRequest,
) {
    coroutineScope {
        deviceGenerateResponse?.let {
            val expiresIn = it.expiresIn ?: return@let
            // Poll the login state every interval until the generated code expires.
            withTimeout(expiresIn * 1000L) {
                val interval = it.interval ?: return@withTimeout
                // Example: expiresIn 300 and interval 5 give 60 rounds of a 5-second wait, filling
                // the 300-second timeout; if waits plus requests overrun it, withTimeout throws
                // TimeoutCancellationException.
                repeat(expiresIn / interval) {
                    val isSuccess = deviceCheckLoginState.value?.isSuccess == true
                    val accessToken = deviceCheckLoginState.value?.data?.accessToken
                    if (!isSuccess || accessToken.isNullOrEmpty()) {
                        delay(interval * 1000L)
                        deviceCheckLogin(deviceCheckRequest)
                    }
                }
            }
        }
    }
}
