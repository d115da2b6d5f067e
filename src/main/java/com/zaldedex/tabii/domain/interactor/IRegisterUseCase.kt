/*
 * Declares registration: a RegisterRequestDataModel goes in, and a flow of NetworkResult comes out
 * with a possibly null AuthResponse.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.register.RegisterRequestDataModel
import kotlinx.coroutines.flow.Flow

interface IRegisterUseCase {


    suspend fun register(requestDataModel: RegisterRequestDataModel): Flow<NetworkResult<AuthResponse?>>
}
