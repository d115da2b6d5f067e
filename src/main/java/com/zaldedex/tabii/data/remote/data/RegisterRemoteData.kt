/*
 * Submits a registration request model to the service without changes and returns its
 * NetworkResult carrying an AuthResponse. Any validation of the model's fields has to happen
 * before this call.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AuthDataContract
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.register.RegisterRequestDataModel

import javax.inject.Inject

class RegisterRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : AuthDataContract.RegisterRemote {

    override suspend fun register(requestDataModel: RegisterRequestDataModel): NetworkResult<AuthResponse> {
        return service.register(requestDataModel)
    }
}
