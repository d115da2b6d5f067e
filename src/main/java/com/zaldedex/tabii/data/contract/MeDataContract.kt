/*
 * Remote getMe and local saveMe share the MeInfo type, and the stored data is read back as a
 * LocalMe flow. The Repository exposes only syncMe, which returns a MeInfo result.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.LocalMe
import com.zaldedex.tabii.data.remote.response.me.MeInfo

import kotlinx.coroutines.flow.Flow

interface MeDataContract {

    interface RemoteData {
        suspend fun getMe(): NetworkResult<MeInfo>
    }

    interface LocalData {
        fun getLocalMe(): Flow<LocalMe>
        suspend fun saveMe(meInfo: MeInfo)
    }

    interface Repository {
        suspend fun syncMe(): NetworkResult<MeInfo>
    }
}
