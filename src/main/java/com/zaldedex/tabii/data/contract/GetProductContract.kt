/*
 * Declares a parameterless getProduct on both a remote source and a repository, returning
 * GetProductsResponse inside NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.product.GetProductsResponse

interface GetProductContract {

    interface RemoteData {
        suspend fun getProduct(): NetworkResult<GetProductsResponse>
    }

    interface Repository {
        suspend fun getProduct(): NetworkResult<GetProductsResponse>
    }
}
