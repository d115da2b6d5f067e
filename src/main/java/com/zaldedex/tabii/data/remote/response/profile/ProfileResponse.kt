/*
 * Wraps an optional count and an optional list of DataProfile entries.
 */
package com.zaldedex.tabii.data.remote.response.profile

data class ProfileResponse(
    var count: Int?,
    var data: List<DataProfile>?
)
