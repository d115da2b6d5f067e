/*
 * Serves both the repository and the local email-verify contracts. Verification goes to the remote
 * source, while the verify time is saved and read back as a string through the local source.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.data.contract.EmailVerifyDataContract
import com.zaldedex.tabii.data.local.data.EmailVerifyLocalData
import com.zaldedex.tabii.data.remote.EmailVerifyRemoteData
import javax.inject.Inject

class EmailVerifyRepository @Inject constructor(
    private val remote: EmailVerifyRemoteData,
    private val local: EmailVerifyLocalData
) : EmailVerifyDataContract.Repository, EmailVerifyDataContract.Local {

    /**
     * The return type is inferred from the remote call, so it follows that call's signature.
     */
    override suspend fun verifyEmail(encodedAccountId: String, token: String) = remote.verifyEmail(encodedAccountId, token)

    override suspend fun saveEmailVerifyTime(time: String) {
        local.saveEmailVerifyTime(time)
    }

    override suspend fun getEmailVerifyTime(): String {
        return local.getEmailVerifyTime()
    }
}
