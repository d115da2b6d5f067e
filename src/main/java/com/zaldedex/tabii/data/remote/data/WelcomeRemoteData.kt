/*
 * Fetches welcome pages for an Int page id from the service. Unlike the other remote classes here,
 * its constructor has no @Inject, so whoever provides it has to build it explicitly.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.WelcomeDataContract
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import com.zaldedex.tabii.data.remote.service.TRTInternationalService

class WelcomeRemoteData(
    private val service: TRTInternationalService
) : WelcomeDataContract.Remote {

    override suspend fun getWelcomePages(welcomePageId: Int): NetworkResult<WelcomeDataModel> {
        return service.getWelcomePages(welcomePageId)
    }
}
