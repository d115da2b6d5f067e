/*
 * Exposes the product fetch as a cold flow. Each collection calls GetProductRepository.getProduct
 * once and emits its result, or a Failure if the call throws.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.product.GetProductsResponse
import com.zaldedex.tabii.data.repository.GetProductRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProductUseCase @Inject constructor(private var repository: GetProductRepository) {


    suspend fun getProducts(): Flow<NetworkResult<GetProductsResponse>> = flow {
        try {
            val response = repository.getProduct()
            emit(response)
        } catch (e: HttpException) {
            // An HTTP error keeps its status code, while an IOException carries only the
            // exception. Other exceptions are not caught here.
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }
}
