/*
 * Triggers the remote send-email call and returns its result unchanged. It has no parameters, no
 * local state and no error handling.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.SendEmailDataContract
import com.zaldedex.tabii.data.remote.data.SendEmailRemoteData
import com.zaldedex.tabii.data.remote.response.sendemail.SendEmailResponse
import javax.inject.Inject

class SendEmailRepository @Inject constructor(
	private val remote: SendEmailRemoteData
) : SendEmailDataContract.Repository {

	override suspend fun sendEmail(): NetworkResult<SendEmailResponse> =
		remote.sendEmail()

}
