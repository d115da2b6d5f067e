/*
 * Mirrors each device-login check result into deviceCheckLoginState, replacing the whole ViewState
 * each time so flags from an earlier emission never linger. deviceCheckLoginWithTimeout and
 * checkGenerateCodeExpired read its isSuccess flag to decide whether to keep polling or request a
 * new code.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceCheckLoginCollector(
    private val viewModel: LoginViewModel,
) : FlowCollector<NetworkResult<AuthResponse>> {

    override suspend fun emit(result: NetworkResult<AuthResponse>) {
        when (result) {
            is NetworkResult.Success -> {
                // Set synchronously, so the next polling round reads this result and its access
                // token.
                viewModel.deviceCheckLoginState.value = ViewState(
                    data = result.data,
                    isSuccess = true,
                    correlationId = result.correlationId,
                )
            }

            is NetworkResult.Failure -> {
                viewModel.deviceCheckLoginState.value = ViewState(
                    apiError = result.apiError,
                    isError = true,
                )
            }

            is NetworkResult.Progress -> {
                viewModel.deviceCheckLoginState.value = ViewState(
                    isLoading = true,
                )
            }
        }
    }
}
