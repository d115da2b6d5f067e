/*
 * Declares one parameterless suspend call, sendEmail, in both the remote and repository layers,
 * returning a SendEmailResponse in NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.sendemail.SendEmailResponse

interface SendEmailDataContract {
    interface RemoteData {
        suspend fun sendEmail(): NetworkResult<SendEmailResponse>
    }

    interface Repository {
        suspend fun sendEmail(): NetworkResult<SendEmailResponse>
    }
}
