/*
 * Publishes login results to mLogin with postValue for the UI. A Success carries the response,
 * correlation id and isSuccess, a Failure carries only the apiError with isError, and Progress
 * emissions are ignored, so mLogin keeps its previous value while the request runs.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse

import kotlinx.coroutines.flow.FlowCollector

internal class LoginCollector(
    private val viewModel: LoginViewModel,
) : FlowCollector<NetworkResult<AuthResponse?>> {

    override suspend fun emit(result: NetworkResult<AuthResponse?>) {
        when (result) {
            is NetworkResult.Success -> {
                // The response data itself may be null, since the flow type allows a null
                // AuthResponse.
                viewModel.mLogin.postValue(
                    ViewState(
                        data = result.data,
                        isLoading = false,
                        errorMessage = null,
                        isSuccess = true,
                        correlationId = result.correlationId,
                    )
                )
            }

            is NetworkResult.Failure -> {
                viewModel.mLogin.postValue(
                    ViewState(
                        apiError = result.apiError,
                        isError = true,
                    )
                )
            }

            is NetworkResult.Progress -> Unit
        }
    }
}
