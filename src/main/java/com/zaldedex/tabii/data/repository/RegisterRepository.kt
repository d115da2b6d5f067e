/*
 * Registers a user remotely and, on success, stores the login state and auth data locally before
 * returning the remote result unchanged. A failed result leaves local state untouched.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.data.AuthLocalData
import com.zaldedex.tabii.data.remote.data.RegisterRemoteData
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.register.RegisterRequestDataModel
import com.zaldedex.tabii.data.utils.Jwt
import javax.inject.Inject

class RegisterRepository @Inject constructor(
    private val remote: RegisterRemoteData,
    private val localData: AuthLocalData
) {
    suspend fun register(
        requestDataModel: RegisterRequestDataModel
    ): NetworkResult<AuthResponse> {
        val network = remote.register(requestDataModel = requestDataModel)

        if (network is NetworkResult.Success) {
            // A Success with null data throws here before anything is stored. If there is no
            // access token, or decoding yields null, no expiry is saved.
            network.data!!.accessToken?.let { accessToken ->
                Jwt.decoded(
                    accessToken,
                    network.data!!.expiresIn
                )?.let {
                    localData.setAccessTokenExp(it)
                }
            }
            // The logged-in flag and auth data are saved even when no expiry could be stored.
            localData.setLoggedIn(true)
            localData.saveAuth(network.data!!)
        }

        return network
    }
}
