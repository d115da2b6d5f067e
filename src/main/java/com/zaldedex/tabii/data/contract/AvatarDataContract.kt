/*
 * Declares a remote source and a repository with the same parameterless avatar list call, wrapped
 * in NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse

interface AvatarDataContract {

    interface RemoteData {
        suspend fun getAvatarList(): NetworkResult<AvatarResponse>
    }

    interface Repository {
        suspend fun getAvatarList(): NetworkResult<AvatarResponse>
    }
}
