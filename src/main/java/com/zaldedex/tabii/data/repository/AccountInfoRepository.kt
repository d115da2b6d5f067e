/*
 * Exposes account operations by forwarding each call unchanged to the remote source and returning
 * its NetworkResult, so success and error handling rest with that source and with callers.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AccountInfoDataContract
import com.zaldedex.tabii.data.local.data.AccountInfoLocalData
import com.zaldedex.tabii.data.remote.data.AccountInfoRemoteData
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.data.remote.response.accountdelete.DeleteAccountInfoResponse
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import javax.inject.Inject

class AccountInfoRepository @Inject constructor(
    private val remote: AccountInfoRemoteData,
    private val local: AccountInfoLocalData
) : AccountInfoDataContract.Repository {

    /**
     * Checks the stored token and fetches account details in one request, with no caching here, so
     * every call goes to the remote source.
     */
    override suspend fun verifyTokenWithAccountInfo(): NetworkResult<AccountInfo> = remote.verifyTokenWithAccountInfo()

    override suspend fun updateAccountInfo(requestData: AccountUpdate): NetworkResult<AccountInfo> = remote.updateAccountInfo(requestData)

    override suspend fun getPageInfo(requestId: Int): NetworkResult<PageInfoResponse> = remote.getPageInfo(requestId)

    override suspend fun getAccountDeleteInfo(requestId: Int): NetworkResult<DeleteAccountInfoResponse> = remote.getAccountDeleteInfo(requestId)

    /**
     * Typed as NetworkResult<Any> because no response model is bound here, so callers can rely on
     * success or failure but not on the payload's shape.
     */
    override suspend fun getAccountDelete(): NetworkResult<Any> = remote.getAccountDelete()

}
