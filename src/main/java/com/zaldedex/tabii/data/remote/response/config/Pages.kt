/*
 * Config set of five required, mutable strings: communication, cookies, faq, privacy and terms.
 */
package com.zaldedex.tabii.data.remote.response.config

data class Pages(
    var communication: String,
    var cookies: String,
    var faq: String,
    var privacy: String,
    var terms: String
)
