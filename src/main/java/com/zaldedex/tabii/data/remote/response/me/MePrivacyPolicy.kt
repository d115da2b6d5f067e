/*
 * One signed privacy policy: its id, language and signature date, all kept as strings.
 */
package com.zaldedex.tabii.data.remote.response.me

data class MePrivacyPolicy(
    val id: String = "",
    val language: String = "",
    val signatureDate: String = ""
)
