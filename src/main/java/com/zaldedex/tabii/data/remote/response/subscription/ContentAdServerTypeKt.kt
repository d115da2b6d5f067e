/*
 * Turns a raw string into a ContentAdServerType by exact match against each constant's value.
 */
@file:JvmName("ContentAdServerTypeKt")

package com.zaldedex.tabii.data.remote.response.subscription

fun String.getContentAdServerType(): ContentAdServerType? {
    // Matching uses string equality, so "GOOGLE_IMA" in capitals or any unknown text yields null.
    return when (this) {
        ContentAdServerType.MELRINO_DAI.value -> ContentAdServerType.MELRINO_DAI
        ContentAdServerType.GOOGLE_IMA.value -> ContentAdServerType.GOOGLE_IMA
        ContentAdServerType.GOOGLE_IMA_DAI.value -> ContentAdServerType.GOOGLE_IMA_DAI
        else -> null
    }
}
