/*
 * Describes a subscription to add; every field has a default, so sku starts empty.
 */
package com.zaldedex.tabii.data.requestdatamodel.subscription

data class AddSubscriptionRequest(
    val paymentType: String? = null,
    val sku: String = "",
    val transactionId: String? = null
)
