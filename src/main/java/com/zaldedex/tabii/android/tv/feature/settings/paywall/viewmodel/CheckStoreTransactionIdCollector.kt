package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.subscription.CheckStoreTransactionIdResponse

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the check-store-transaction-id API call.
 *
 * This checks that the transaction's e-mail matches the logged-in user.
 *
 * * Success ->
 *     1. Clear loading/error states.
 *     2. If the transaction e-mail matches [currentUserEmail], or is empty -> allow subscription.
 *     3. Otherwise -> emit the Google Play Store user warning state with that e-mail.
 * * Failure -> clear the loading flag, store the API error, and fall back to allowing the subscription.
 * * Progress -> no-op.
 */
internal class CheckStoreTransactionIdCollector(
    private val viewModel: PayWallViewModel,
    private val currentUserEmail: String,
    private val canUserSubscribe: () -> Unit
) : FlowCollector<NetworkResult<CheckStoreTransactionIdResponse>> {

    override suspend fun emit(value: NetworkResult<CheckStoreTransactionIdResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = null)
                if (currentUserEmail.uppercase(Locale.ROOT) != value.data?.email) {
                    if (true == value.data?.email.isNullOrEmpty()) {
                        canUserSubscribe()
                    } else {
                        viewModel._showGooglePlayStoreUserWarnState.value = Pair(true, value.data?.email ?: "")
                    }
                } else {
                    canUserSubscribe()
                }
            }
            is NetworkResult.Failure -> {
                viewModel.loadingAndErrorState.value =
                    viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = value.apiError)
                canUserSubscribe()
            }
            is NetworkResult.Progress -> {}
        }
    }
}
