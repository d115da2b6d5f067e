/*
 * Implements the remote side of the email-verification contract by passing the encoded account id
 * and token to the injected service and returning its NetworkResult as it is.
 */
package com.zaldedex.tabii.data.remote

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.EmailVerifyDataContract
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class EmailVerifyRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : EmailVerifyDataContract.RemoteData {

    override suspend fun verifyEmail(
        encodedAccountId: String,
        token: String
    ): NetworkResult<Any> {
        return service.verifyEmail(encodedAccountId, token)
    }

}
