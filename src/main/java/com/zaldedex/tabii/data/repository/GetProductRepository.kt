/*
 * Passes the product request through to the remote source and hands back its NetworkResult, with
 * no caching or mapping in between.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.GetProductContract
import com.zaldedex.tabii.data.remote.data.GetProductRemoteData
import com.zaldedex.tabii.data.remote.response.product.GetProductsResponse
import javax.inject.Inject

class GetProductRepository @Inject constructor(
    private val remote: GetProductRemoteData,
) : GetProductContract.Repository {

    /**
     * The when has a branch for each of Success, Failure and Progress, and each returns the same
     * result unchanged.
     */
    override suspend fun getProduct(): NetworkResult<GetProductsResponse> =
        when (val result = remote.getProduct()) {
            is NetworkResult.Success -> result
            is NetworkResult.Failure -> result
            is NetworkResult.Progress -> result
        }
}
