/*
 * Holds one orderId string, whose default lets callers construct it without arguments.
 */
package com.zaldedex.tabii.data.remote.response.subscription

data class AddSubscriptionResponse(
    val orderId: String = ""
)
