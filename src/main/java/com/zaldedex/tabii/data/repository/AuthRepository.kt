/*
 * Combines locally stored auth state with remote auth and password calls. Saving a login writes
 * the auth response and marks a profile as selected. Both logout paths overwrite the stored auth
 * with fixed values and clear that flag, but only logOut first tells the server, using tokens read
 * from the stored auth flow. Password operations pass straight through to the password remote
 * source.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.data.AuthLocalData
import com.zaldedex.tabii.data.remote.data.AuthRemoteData
import com.zaldedex.tabii.data.remote.data.PasswordRemoteData
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.forgotpassword.ForgotPasswordResponse
import com.zaldedex.tabii.data.requestdatamodel.logout.LogoutRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.change.ChangePasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.forgot.ForgotPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.reset.ResetPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.verify.VerifyPasswordDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class AuthRepository @Inject constructor(
    private val auth: AuthLocalData,
    private val authRemoteData: AuthRemoteData,
    private val passwordRemoteData: PasswordRemoteData
) {

    /**
     * Writes the auth first and sets the profile-selected flag only afterwards, so anything keyed
     * on that flag sees it after the credentials were written.
     */
    suspend fun saveAuth(authResponse: AuthResponse) {
        auth.saveAuth(authResponse)
        auth.setIsProfileSelected(true)
    }

    fun getAuth(): Flow<AuthResponse> = auth.getAuthFromLocal()

    suspend fun verifyPassword(verifyPasswordDataModel: VerifyPasswordDataModel): NetworkResult<AuthResponse> =
        passwordRemoteData.verifyPassword(verifyPasswordDataModel)

    suspend fun changePassword(changePasswordDataModel: ChangePasswordDataModel): NetworkResult<AuthResponse> =
        passwordRemoteData.changePassword(changePasswordDataModel)

    suspend fun resetPassword(resetPasswordDataModel: ResetPasswordDataModel): NetworkResult<Any> =
        passwordRemoteData.resetPassword(resetPasswordDataModel)

    suspend fun forgotPassword(forgotPasswordDataModel: ForgotPasswordDataModel): NetworkResult<ForgotPasswordResponse> =
        passwordRemoteData.forgotPassword(forgotPasswordDataModel)

    /**
     * Reports the logged-in state through the callback instead of a return value, and the local
     * source decides when it fires.
     */
    fun getLoggedIn(onCompletion: (Boolean)-> Unit) = auth.getLoggedInInfo(onCompletion)
    suspend fun setLoggedIn(isLoggedIn: Boolean) = auth.setLoggedIn(isLoggedIn)

    suspend fun logOut() {
        // first() suspends until the stored auth flow emits, then stops collecting. Each of these
        // two lines collects the flow separately to read one token.
        var accessToken = getAuth().first().accessToken
        var refreshToken = getAuth().first().refreshToken
        // The result of this request is not inspected, so the local reset below runs after success
        // and error results alike. Only a thrown exception would skip it.
        authRemoteData.logout(
            LogoutRequestDataModel(
                accessToken = accessToken,
                refreshToken = refreshToken
            )
        )

        val authResponse = AuthResponse("null", 0, "null", 0, "null", "null")
        auth.saveAuth(authResponse)
        auth.setIsProfileSelected(false)
    }

    /**
     * Performs only the local half of logOut: no tokens are read and nothing is sent to the
     * server.
     */
    suspend fun logOutForError(){
        val authResponse = AuthResponse("null", 0, "null", 0, "null", "null")
        auth.saveAuth(authResponse)
        auth.setIsProfileSelected(false)
    }

}
