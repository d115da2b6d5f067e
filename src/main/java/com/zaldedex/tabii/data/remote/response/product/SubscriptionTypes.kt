package com.zaldedex.tabii.data.remote.response.product

/**
 * Product and subscription categories, compared against the backend's category string by value.
 */
enum class SubscriptionTypes(val value: String) {
    AVOD("AVOD"),
    SVOD1("SVOD1")
}
