/*
 * Handles device-code generation results by posting them to deviceGenerateState and, on success,
 * exposing the user code through mUserCode. After a success it waits out the code's lifetime via
 * checkGenerateCodeExpired, which requests a new code with the stored deviceIdRequest unless
 * deviceCheckLoginState reports success by then.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceGenerateCollector(
    private val viewModel: LoginViewModel,
    private val deviceIdRequest: DeviceIdRequest,
) : FlowCollector<NetworkResult<DeviceGenerateResponse>> {

    override suspend fun emit(result: NetworkResult<DeviceGenerateResponse>) {
        when (result) {
            is NetworkResult.Progress -> {
                viewModel.deviceGenerateState.postValue(
                    ViewState(
                        data = null,
                        isLoading = true,
                        errorMessage = null,
                    )
                )
            }
            is NetworkResult.Success -> {
                viewModel.mUserCode.value = result.data?.userCode
                viewModel.deviceGenerateState.postValue(
                    ViewState(
                        data = result.data,
                        isLoading = false,
                        errorMessage = null,
                    )
                )
                // emit suspends here for expiresIn seconds, so the upstream flow is held until the
                // expiry check finishes; a missing expiresIn skips the check entirely.
                result.data?.expiresIn?.let { viewModel.checkGenerateCodeExpired(it, deviceIdRequest) }
            }
            is NetworkResult.Failure -> {
                // A null exception or message becomes the text null through toString.
                viewModel.deviceGenerateState.postValue(
                    ViewState(
                        data = null,
                        isLoading = false,
                        errorMessage = result.exception?.message.toString(),
                    )
                )
            }
        }
    }
}
