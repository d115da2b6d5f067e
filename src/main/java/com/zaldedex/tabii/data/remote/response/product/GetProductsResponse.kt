/*
 * Wraps the product list; data itself is non-null, unlike most ProductData fields.
 */
package com.zaldedex.tabii.data.remote.response.product

data class GetProductsResponse(
    val data: List<ProductData>
)
