/*
 * Declares sendEmail, which takes no arguments and streams a NetworkResult with a possibly null
 * SendEmailResponse.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.sendemail.SendEmailResponse
import kotlinx.coroutines.flow.Flow

interface ISendEmailUseCase {

    suspend fun sendEmail(): Flow<NetworkResult<SendEmailResponse?>>
}
