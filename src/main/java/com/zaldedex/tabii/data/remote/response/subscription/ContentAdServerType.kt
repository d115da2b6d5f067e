/*
 * Pairs each ad server constant with the lowercase string that getContentAdServerType matches.
 */
package com.zaldedex.tabii.data.remote.response.subscription

enum class ContentAdServerType(val value: String) {
    MELRINO_DAI("melrino_dai"),
    GOOGLE_IMA("google_ima"),
    GOOGLE_IMA_DAI("google_ima_dai")
}
