/*
 * Forwards logout requests to TRTInternationalService unchanged; the NetworkResult<Any> it returns
 * carries no typed body, so callers can only tell success from failure.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AuthDataContract
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.logout.LogoutRequestDataModel
import javax.inject.Inject

class AuthRemoteData @Inject constructor(private val service: TRTInternationalService) : AuthDataContract.Remote {
    override suspend fun logout(logoutRequestDataModel: LogoutRequestDataModel): NetworkResult<Any> {
        return service.logout(logoutRequestDataModel)
    }
}
