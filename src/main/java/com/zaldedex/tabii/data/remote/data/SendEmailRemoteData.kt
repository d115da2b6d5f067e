/*
 * Triggers the send email call, which takes no arguments at this layer, and returns the service's
 * SendEmailResponse result unchanged. Nothing identifying a recipient is supplied here.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.SendEmailDataContract
import com.zaldedex.tabii.data.remote.response.sendemail.SendEmailResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService

import javax.inject.Inject

class SendEmailRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : SendEmailDataContract.RemoteData {

    /*
     * This function calls send email api
     */
    override suspend fun sendEmail(): NetworkResult<SendEmailResponse> {
        return service.sendEmail()
    }
}
