/*
 * Passes a forgot-password request straight to the auth repository and returns its NetworkResult
 * unchanged. Unlike the flow-based use cases, it catches nothing, so any exception the repository
 * throws reaches the caller.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.forgotpassword.ForgotPasswordResponse
import com.zaldedex.tabii.data.repository.AuthRepository
import com.zaldedex.tabii.data.requestdatamodel.password.forgot.ForgotPasswordDataModel
import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend fun forgotPassword(
        forgotPasswordDataModel: ForgotPasswordDataModel
    ): NetworkResult<ForgotPasswordResponse> {
        return repository.forgotPassword(forgotPasswordDataModel)
    }
}
