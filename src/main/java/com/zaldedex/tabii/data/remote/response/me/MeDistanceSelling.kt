/*
 * Holds id, language and signatureDate strings, each empty unless supplied.
 */
package com.zaldedex.tabii.data.remote.response.me

data class MeDistanceSelling(
    val id: String = "",
    val language: String = "",
    val signatureDate: String = ""
)
