/*
 * Pairs the new and old sku strings, each empty when omitted.
 */
package com.zaldedex.tabii.data.requestdatamodel.subscription

data class ChangeSubscriptionRequest(
    val newSku: String = "",
    val oldSku: String = "",
)
