/*
 * One purchasable product: price, category, sku and upgrade or downgrade target skus, plus mutable
 * current and selected flags.
 */
package com.zaldedex.tabii.data.remote.response.product

data class ProductData(
    val appChannels: List<AppChannel>? = null,
    val attributes: List<String>,
    val category: String?,
    var currency: String?,
    val description: String?,
    val period: String?,
    var price: String?,
    val sku: String?,
    val downgradable: List<String>?,
    val upgradable: List<String>?,
    val title: String?,
    var isCurrentPlan: Boolean = false,
    val promotions: List<Promotion>?
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected: Boolean = false
}
