/*
 * Defines the account data layer as a remote source and a repository whose suspend methods match
 * one for one, so a repository can forward each call and hand back the remote NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.data.remote.response.accountdelete.DeleteAccountInfoResponse
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse

/**
 * Remote and Repository declare the same five account calls, and each result is wrapped in
 * NetworkResult.
 */
interface AccountInfoDataContract {

    interface Remote {
        /**
         * requestId selects the page info to fetch; getAccountDeleteInfo takes the same kind of
         * Int id.
         */
        suspend fun getPageInfo(requestId: Int): NetworkResult<PageInfoResponse>
        suspend fun getAccountDeleteInfo(requestId: Int): NetworkResult<DeleteAccountInfoResponse>
        suspend fun verifyTokenWithAccountInfo(): NetworkResult<AccountInfo>
        suspend fun updateAccountInfo(requestData: AccountUpdate): NetworkResult<AccountInfo>
        /**
         * Typed as Any, so callers learn success or failure but get no typed body.
         */
        suspend fun getAccountDelete(): NetworkResult<Any>
    }
    interface Repository {
        suspend fun getPageInfo(requestId: Int): NetworkResult<PageInfoResponse>
        suspend fun getAccountDeleteInfo(requestId: Int): NetworkResult<DeleteAccountInfoResponse>
        suspend fun verifyTokenWithAccountInfo(): NetworkResult<AccountInfo>
        suspend fun updateAccountInfo(requestData: AccountUpdate): NetworkResult<AccountInfo>
        suspend fun getAccountDelete(): NetworkResult<Any>
    }
}
