/*
 * Serves welcome pages by forwarding the requested page ID to the remote contract and returning
 * its NetworkResult unchanged.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.WelcomeDataContract
import com.zaldedex.tabii.data.local.data.ConfigLocalData
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel

class WelcomeRepository(
    private val remote: WelcomeDataContract.Remote,
    private val localData: ConfigLocalData
) : WelcomeDataContract.Repository {
    override suspend fun getWelcomePages(pageId: Int): NetworkResult<WelcomeDataModel> {
        return remote.getWelcomePages(pageId)
    }
}
