/*
 * Declares email verification by encoded account id and token, plus a save/get pair for a
 * verification time kept as a string.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface IEmailVerifyUseCase {

     suspend fun saveEmailVerifyTime(time: String)

     suspend fun verifyEmail(encodedAccountId: String, token: String): Flow<NetworkResult<Any?>>

     suspend fun getEmailVerifyTime(): String
}
