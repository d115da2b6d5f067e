/*
 * Declares login: a LoginRequestDataModel goes in, and a flow of NetworkResult comes out whose
 * AuthResponse payload may be null.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import kotlinx.coroutines.flow.Flow

interface ILoginUseCase {

    suspend fun login(requestDataModel: LoginRequestDataModel): Flow<NetworkResult<AuthResponse?>>
}
