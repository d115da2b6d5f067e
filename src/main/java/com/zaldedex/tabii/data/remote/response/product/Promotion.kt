/*
 * Promotion data in a product response, holding only a nullable duration.
 */
package com.zaldedex.tabii.data.remote.response.product

data class Promotion(
    val duration: Int?
)
