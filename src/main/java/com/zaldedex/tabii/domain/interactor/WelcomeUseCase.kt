/*
 * Fetches welcome page data for a page id through the nullable injected repository.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.WelcomeDataContract
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import javax.inject.Inject

class WelcomeUseCase @Inject constructor(private var repository: WelcomeDataContract.Repository?) :
    IWelcomeUseCase {
    override suspend fun getWelcomePages(pageId: Int): NetworkResult<WelcomeDataModel>? {
        // If the repository is null, no request is made and null is returned.
        return repository?.getWelcomePages(pageId)
    }
}
