/*
 * Sends the login request model to TRTInternationalService and returns its
 * NetworkResult<AuthResponse> unchanged; it implements AuthDataContract.LoginRemote, kept apart
 * from the logout side in AuthRemoteData, and stores no token itself.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AuthDataContract
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import javax.inject.Inject

class LoginRemoteData @Inject constructor(private val service: TRTInternationalService) : AuthDataContract.LoginRemote {
    override suspend fun login(requestDataModel: LoginRequestDataModel): NetworkResult<AuthResponse> {
        return service.login(requestDataModel)
    }
}
