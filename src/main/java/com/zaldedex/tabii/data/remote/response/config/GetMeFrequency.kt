/*
 * Config timing pair of required, mutable integers, expiresIn and interval.
 */
package com.zaldedex.tabii.data.remote.response.config

data class GetMeFrequency(
    var expiresIn: Int,
    var interval: Int
)
