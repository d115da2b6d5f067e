/*
 * Keeps the email-verify time locally as a String. It sends verifyEmail with an encoded account id
 * and token through a remote source and a repository of identical shape.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult

interface EmailVerifyDataContract {

    interface Local {
        suspend fun saveEmailVerifyTime(time: String)
        suspend fun getEmailVerifyTime(): String
    }

    interface RemoteData {
        suspend fun verifyEmail(encodedAccountId: String, token: String): NetworkResult<Any>
    }

    interface Repository {
        suspend fun verifyEmail(encodedAccountId: String, token: String): NetworkResult<Any>
    }
}
