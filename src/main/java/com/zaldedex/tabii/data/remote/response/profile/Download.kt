/*
 * Download preferences of a profile; both fields are nullable and mutable.
 */
package com.zaldedex.tabii.data.remote.response.profile

data class Download(
    var onlyWifi: Boolean?,
    var quality: String?
)
