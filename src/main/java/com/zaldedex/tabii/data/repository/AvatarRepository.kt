/*
 * Supplies the avatar list by forwarding to the remote source and returning its NetworkResult
 * unchanged, with no caching or mapping, so every call goes to the remote source.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AvatarDataContract
import com.zaldedex.tabii.data.remote.data.AvatarRemoteData
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse
import javax.inject.Inject

class AvatarRepository @Inject constructor(
    private val remote: AvatarRemoteData
) :  AvatarDataContract.Repository {
    override suspend fun getAvatarList(): NetworkResult<AvatarResponse> = remote.getAvatarList()
}
