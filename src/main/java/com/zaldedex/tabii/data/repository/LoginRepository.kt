/*
 * Sends login requests to the remote source and, only on success, writes the logged-in flag, token
 * expiry and auth response to local storage.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.data.AuthLocalData
import com.zaldedex.tabii.data.remote.data.LoginRemoteData
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.data.utils.Jwt
import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val remote: LoginRemoteData,
    private val localData: AuthLocalData
) {

    suspend fun login(requestDataModel: LoginRequestDataModel):
            NetworkResult<AuthResponse> {

        val result = remote.login(requestDataModel)

        // Failure and Progress results skip every local write.
        if (result is NetworkResult.Success) {
            localData.setLoggedIn(true)
            val data = result.data!!

            // Expiry is worked out only when an access token is present, from the token and
            // expiresIn.
            val decodedTime = data.accessToken?.let { Jwt.decoded(it, data.expiresIn) }
            // A null from Jwt.decoded leaves the stored expiry untouched.
            if (decodedTime != null) {
                localData.setAccessTokenExp(decodedTime)
            }
            // The full response is saved even when no expiry was stored.
            localData.saveAuth(data)
        }

        return result

    }

}
