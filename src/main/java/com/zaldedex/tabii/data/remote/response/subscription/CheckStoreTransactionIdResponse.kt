/*
 * Groups five defaulted account strings, so an instance can be built with no arguments.
 */
package com.zaldedex.tabii.data.remote.response.subscription

data class CheckStoreTransactionIdResponse(
    val accountId: String = "",
    val email: String = "",
    val name: String = "",
    val status: String = "",
    val countryCode: String = ""
)
