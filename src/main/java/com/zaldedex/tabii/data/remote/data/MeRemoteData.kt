/*
 * Fetches MeInfo through TRTInternationalService.getMe with no arguments and returns the
 * NetworkResult unchanged, adding no caching or error handling.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.MeDataContract
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class MeRemoteData @Inject constructor(private val service: TRTInternationalService) : MeDataContract.RemoteData {
    override suspend fun getMe(): NetworkResult<MeInfo> {
        return service.getMe()
    }
}
