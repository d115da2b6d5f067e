/*
 * Forwards each password request model to the matching call on the injected service and returns
 * that call's NetworkResult as is. The verify, change, reset and forgot calls share no state. This
 * class does not enforce an order among them, so callers decide which step follows which.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AuthDataContract
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.forgotpassword.ForgotPasswordResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.password.change.ChangePasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.forgot.ForgotPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.reset.ResetPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.verify.VerifyPasswordDataModel

import javax.inject.Inject

class PasswordRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : AuthDataContract.PasswordRemote {

    override suspend fun verifyPassword(verifyPasswordDataModel: VerifyPasswordDataModel): NetworkResult<AuthResponse> {
        return service.verifyPassword(verifyPasswordDataModel)
    }

    override suspend fun changePassword(changePasswordDataModel: ChangePasswordDataModel): NetworkResult<AuthResponse> {
        return service.changePassword(changePasswordDataModel)
    }

    /**
     * Unlike verify and change, the reset result is typed as Any, so this layer gives callers no
     * response body shape. Only the NetworkResult outcome is usable.
     */
    override suspend fun resetPassword(resetPasswordDataModel: ResetPasswordDataModel): NetworkResult<Any> {
        return service.resetPassword(resetPasswordDataModel)
    }

    override suspend fun forgotPassword(forgotPasswordDataModel: ForgotPasswordDataModel): NetworkResult<ForgotPasswordResponse> {
        return service.forgotPassword(forgotPasswordDataModel)
    }
}
