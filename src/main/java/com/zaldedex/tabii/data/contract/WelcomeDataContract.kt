/*
 * Declares welcome-page loading by an integer pageId in Repository and Remote, both returning
 * WelcomeDataModel.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel

interface WelcomeDataContract {

    interface Repository {
        suspend fun getWelcomePages(pageId: Int): NetworkResult<WelcomeDataModel>
    }

    interface Remote {
        suspend fun getWelcomePages(pageId: Int): NetworkResult<WelcomeDataModel>
    }

    /**
     * Unlike the other two layers, getPages takes no pageId, returns nothing and is not a suspend
     * function.
     */
    interface Local {
        fun getPages()
    }

}
