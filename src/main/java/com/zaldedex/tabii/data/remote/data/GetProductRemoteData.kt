/*
 * Fetches the product list through TRTInternationalService.getProductList, taking no arguments and
 * returning the service's NetworkResult unchanged; the contract's getProduct name maps to that
 * list call.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.GetProductContract
import com.zaldedex.tabii.data.remote.response.product.GetProductsResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject

class GetProductRemoteData @Inject constructor(private val service : TRTInternationalService) : GetProductContract.RemoteData {
    override suspend fun getProduct(): NetworkResult<GetProductsResponse> {
        return service.getProductList()
    }
}
