/*
 * Fetches the avatar list by delegating to TRTInternationalService with no arguments, returning
 * its NetworkResult as is and adding no caching or error handling of its own.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AvatarDataContract
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class AvatarRemoteData @Inject constructor(private val service: TRTInternationalService) : AvatarDataContract.RemoteData {
    override suspend fun getAvatarList(): NetworkResult<AvatarResponse> {
        return service.getAvatarList()
    }
}
