/*
 * Turns each account-info network result into the view model's account state. Success stores the
 * data with loading off and no error. Failure also pushes any API error to errorState. Progress
 * results change nothing.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.android.mobile.viewstate.account.AccountInfoState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

internal class GetAccountInfoCollector(private val viewModel: HomeViewModel) :
    FlowCollector<NetworkResult<AccountInfo>> {

    override suspend fun emit(value: NetworkResult<AccountInfo>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel._state.value =
                    AccountInfoState(value.data, false, null)
            }


            is NetworkResult.Failure -> {
                // Only a non-null apiError reaches errorState, and the account state below is
                // replaced either way.
                value.apiError?.run {
                    viewModel.errorState.value = this
                }
                // Failure drops any account data. A missing exception or message leaves the
                // error null.
                viewModel._state.value =
                    AccountInfoState(null, false, value.exception?.message)
            }

            is NetworkResult.Progress -> {
            }
        }
    }
}
