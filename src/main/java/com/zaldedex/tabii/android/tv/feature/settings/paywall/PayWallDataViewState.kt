/*
 * Holds the paywall screen's data: annual and monthly product lists, a success flag, saved
 * discount text, a final-bill flag and a promotion duration, all empty or false by default.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall

import com.zaldedex.tabii.data.remote.response.product.ProductData

data class PayWallDataViewState(
    val annualProductListResponse: List<ProductData>? = null,
    val monthlyProductListResponse: List<ProductData>? = null,
    val isSuccess: Boolean = false,
    val savedDiscount: String? = null,
    val isFinalBill: Boolean = false,
    val promotionDuration: Int? = null
)
