/*
 * Stores id, language and signatureDate as strings, each empty unless supplied.
 */
package com.zaldedex.tabii.data.remote.response.me

data class MeCommunicationPermission(
    val id: String = "",
    val language: String = "",
    val signatureDate: String = ""
)
