/*
 * Holds a user's id, language and signature date, all empty by default.
 */
package com.zaldedex.tabii.data.remote.response.me

data class MeUser(
    val id: String = "",
    val language: String = "",
    val signatureDate: String = ""
)
