/*
 * Receives each network result from the change-password flow and writes it into the view model's
 * state. A success stores the response and sets isSuccess. A failure stores the error message,
 * status code and exception, sets isError, and also publishes the raw ApiError.
 */
package com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel

import com.zaldedex.tabii.android.mobile.viewstate.ViewState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ChangePasswordCollector(private val viewModel: ChangePasswordViewModel) :
    FlowCollector<NetworkResult<AuthResponse>> {
    override suspend fun emit(value: NetworkResult<AuthResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel._stateChangePassword.value = ViewState(
                    data = value.data,
                    isSuccess = true,
                )
            }

            is NetworkResult.Failure -> {
                viewModel._stateChangePassword.value = ViewState(
                    apiError = value.apiError?.errorMessage,
                    isError = true,
                    statusCode = value.statusCode,
                    exception = value.exception,
                )
                // Written after the view state, so errorState holds only the latest failure;
                // success never clears it.
                viewModel.errorState.value = value.apiError
            }

            else -> {}
        }
    }
}
