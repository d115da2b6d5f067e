/*
 * Holds one string each for the communication, cookies, FAQ, privacy and terms pages.
 */
package com.zaldedex.tabii.data.remote.response

data class Pages(
    var communication: String,
    var cookies: String,
    var faq: String,
    var privacy: String,
    var terms: String
)
