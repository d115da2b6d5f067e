/*
 * Declares syncMe, a flow of NetworkResult whose MeInfo payload may be null.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import kotlinx.coroutines.flow.Flow

interface IGetMeUseCase {


    suspend fun syncMe(): Flow<NetworkResult<MeInfo?>>
}
