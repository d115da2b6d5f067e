/*
 * Forwards each account request to TRTInternationalService and returns its NetworkResult
 * unchanged, adding no mapping, retry or error handling of its own; getPageInfo and
 * getAccountDeleteInfo pass their requestId through as given.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AccountInfoDataContract
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.data.remote.response.accountdelete.DeleteAccountInfoResponse
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class AccountInfoRemoteData @Inject constructor(private val service : TRTInternationalService) : AccountInfoDataContract.Remote {
    override suspend fun verifyTokenWithAccountInfo(): NetworkResult<AccountInfo> {
        return service.verifyTokenWithAccountInfo()
    }

    /**
     * Sends the AccountUpdate body as is; the result is typed as AccountInfo, the same type
     * verifyTokenWithAccountInfo yields.
     */
    override suspend fun updateAccountInfo(requestData: AccountUpdate): NetworkResult<AccountInfo> {
        return service.updateAccount(requestData)
    }

    override suspend fun getPageInfo(requestId: Int): NetworkResult<PageInfoResponse> {
        return service.getPageInfo(requestId)
    }

    override suspend fun getAccountDeleteInfo(requestId: Int): NetworkResult<DeleteAccountInfoResponse> {
        return service.getAccountDeleteInfo(requestId)
    }

    /**
     * Typed NetworkResult<Any>, so callers can tell only success from failure, not read a typed
     * body.
     */
    override suspend fun getAccountDelete(): NetworkResult<Any> {
        return service.deleteAccount()
    }
}
