/*
 * Turns each network result for account info into view state on a HomeViewModel by writing
 * straight into its mutable holders. The flow's collect call drives emit once per result, in
 * order. Success writes identical state to both _stateUpdateAccount and _state. Failure writes
 * only _stateUpdateAccount and errorState, and progress writes nothing.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.android.mobile.viewstate.account.AccountInfoState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.account.AccountInfo

import kotlinx.coroutines.flow.FlowCollector

class AccountInfoCollector (val homeViewModel: HomeViewModel) : FlowCollector<NetworkResult<AccountInfo>> {
    override suspend fun emit(result: NetworkResult<AccountInfo>) {
        when (result) {
            is NetworkResult.Success<AccountInfo> -> {
                homeViewModel._stateUpdateAccount.value = AccountInfoState(
                    accountInfo = result.data,
                    isLoading = false,
                    error = null,
                    isSuccess = true
                 
                )
                 // _state gets the same fields as _stateUpdateAccount, so observers of either
                 // holder see the loaded account.
                 homeViewModel._state.value = AccountInfoState(
                    accountInfo = result.data,
                    isLoading = false,
                    error = null,
                    isSuccess = true
                )
            }
            is NetworkResult.Failure<AccountInfo> -> {
                val error = result.apiError
                // errorState is overwritten only when an API error is present, so a failure
                // without one leaves any earlier error in place.
                if (error != null) {
                    homeViewModel.errorState.value = error
                }
                // If exception or its message is null, the error stays null.
                homeViewModel._stateUpdateAccount.value = AccountInfoState(
                    accountInfo = null,
                    isLoading = false,
                    error = result.exception?.message,
                    isSuccess = false
                )
            }
            is NetworkResult.Progress -> {
                // Progress leaves the account state unchanged
            }
        }
    }
}
