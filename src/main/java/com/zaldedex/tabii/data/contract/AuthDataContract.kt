/*
 * Splits authentication into a local store and several narrow remote interfaces, one each for
 * login, register, smart TV device login, logout and password handling. Login, register,
 * deviceCheckLogin, changePassword and verifyPassword all return AuthResponse, which is the type
 * Local.saveAuth accepts. That makes a successful result storable and readable again as LocalAuth
 * through the localAuth flow.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.LocalAuth
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceCodeResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.remote.response.forgotpassword.ForgotPasswordResponse
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest
import com.zaldedex.tabii.data.requestdatamodel.device.UserCodeRequest
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.logout.LogoutRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.change.ChangePasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.forgot.ForgotPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.reset.ResetPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.verify.VerifyPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.register.RegisterRequestDataModel

import kotlinx.coroutines.flow.Flow

interface AuthDataContract {
    interface Local {
        /**
         * Exposes stored auth as a Flow, so observers receive LocalAuth values over time rather
         * than a single read.
         */
        val localAuth: Flow<LocalAuth>
        suspend fun saveAuth(auth: AuthResponse)
    }

    interface LoginRemote {
        suspend fun login(requestDataModel: LoginRequestDataModel): NetworkResult<AuthResponse>
    }

    interface RegisterRemote {
        suspend fun register(requestDataModel: RegisterRequestDataModel): NetworkResult<AuthResponse>
    }

    interface SmartTvLoginRemote {
        /**
         * Of the three device calls, only deviceCheckLogin yields an AuthResponse; deviceGenerate
         * and deviceCode return their own response types.
         */
        suspend fun deviceGenerate(deviceIdRequest: DeviceIdRequest): NetworkResult<DeviceGenerateResponse>
        suspend fun deviceCode(userCodeRequest: UserCodeRequest): NetworkResult<DeviceCodeResponse>
        suspend fun deviceCheckLogin(deviceCheckRequest: DeviceCheckRequest): NetworkResult<AuthResponse>
    }

    interface Remote {
        /**
         * Returns NetworkResult<Any>, so only the success or failure state carries meaning.
         */
        suspend fun logout(logoutRequestDataModel: LogoutRequestDataModel): NetworkResult<Any>
    }

    interface PasswordRemote {
        suspend fun changePassword(changePasswordDataModel: ChangePasswordDataModel): NetworkResult<AuthResponse>
        suspend fun verifyPassword(verifyPasswordDataModel: VerifyPasswordDataModel): NetworkResult<AuthResponse>
        /**
         * resetPassword is the one password call with an untyped Any result; forgotPassword has
         * its own response type.
         */
        suspend fun resetPassword(resetPasswordDataModel: ResetPasswordDataModel): NetworkResult<Any>
        suspend fun forgotPassword(forgotPasswordDataModel: ForgotPasswordDataModel): NetworkResult<ForgotPasswordResponse>
    }

}
