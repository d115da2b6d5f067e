/*
 * Carries a single defaulted orderId string, the same shape as AddSubscriptionResponse.
 */
package com.zaldedex.tabii.data.remote.response.subscription

data class ChangeSubscriptionResponse(
    val orderId: String = ""
)
