/*
 * Runs the forgot-password request through the use case and publishes each stage by replacing the
 * top-level forgotPasswordState, which lives outside this view model. A call first sets a pending
 * state with the third flag true, then swaps in a success, failure or progress state based on the
 * single result returned.
 */
package com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.viewstate.forgot.ForgotPasswordState
import com.zaldedex.tabii.android.mobile.viewstate.forgot.forgotPasswordState
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.password.forgot.ForgotPasswordDataModel
import com.zaldedex.tabii.domain.interactor.ForgotPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
) : ViewModel() {

    
    /**
     * Resets the shared state to empty with both flags false, so an earlier call's result does not
     * carry into the next read.
     */
    fun clearState(){
        forgotPasswordState = ForgotPasswordState(null, false, false, null)
    }

    fun forgotPassword(forgotPasswordDataModel: ForgotPasswordDataModel) =
        viewModelScope.launch {

            forgotPasswordState = ForgotPasswordState(null, false, true, null)

            val result = forgotPasswordUseCase.forgotPassword(forgotPasswordDataModel)
            when (result) {
                is NetworkResult.Success -> {
                    forgotPasswordState = ForgotPasswordState(result.data, true, false, null)
                }
                is NetworkResult.Failure -> {
                    // Prefers the API's error message and falls back to the exception message; if
                    // both are null, the error slot stays null.
                    forgotPasswordState = ForgotPasswordState(null, false, false, result.apiError?.errorMessage ?: result.exception?.message)
                }
                is NetworkResult.Progress -> {
                    forgotPasswordState = ForgotPasswordState(null, false, true, null)
                }
            }
        }

}
