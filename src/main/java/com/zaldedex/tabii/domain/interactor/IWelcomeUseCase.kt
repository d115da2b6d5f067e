/*
 * Declares getWelcomePages by pageId; both the NetworkResult and its WelcomeDataModel may be null.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel

interface IWelcomeUseCase {

    suspend fun getWelcomePages(pageId: Int): NetworkResult<WelcomeDataModel?>?

}
