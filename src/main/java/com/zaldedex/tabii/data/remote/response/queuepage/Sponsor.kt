/*
 * Holds a sponsor entry made up only of an optional title.
 */
package com.zaldedex.tabii.data.remote.response.queuepage

data class Sponsor(
    val title: String?
)
