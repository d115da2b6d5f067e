/*
 * Maps each NetworkResult holding the user's MeInfo to a ViewState and writes it to the view
 * model's mMeState, one state per emission, so observers see loading, success with data, or error
 * with the API error.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.me.MeInfo

import kotlinx.coroutines.flow.FlowCollector

@Suppress("detekt:NestedBlockDepth")
internal class SyncMeCollector(private val viewModel: LoginViewModel) : FlowCollector<NetworkResult<MeInfo>?> {
    override suspend fun emit(value: NetworkResult<MeInfo>?) {
        // Null and any other result type leave mMeState unchanged.
        when (value) {
            is NetworkResult.Success -> {
                viewModel.mMeState.value = ViewState(data = value.data, isSuccess = true)
            }

            is NetworkResult.Failure -> {
                viewModel.mMeState.value = ViewState(isError = true, apiError = value.apiError)
            }

            is NetworkResult.Progress -> {
                viewModel.mMeState.value = ViewState(isLoading = true)
            }

            else -> Unit
        }
    }
}
