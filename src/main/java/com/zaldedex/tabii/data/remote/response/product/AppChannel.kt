/*
 * One app channel of a product, searched by getPaymentType using appName.
 */
package com.zaldedex.tabii.data.remote.response.product

data class AppChannel(
    val appChannel: String?,
    val appSku: String?,
    val appName: String?,
    val paymentType: String?
)
