/*
 * Config entry with a nullable status that is false unless given, and a nullable url that callers
 * must pass.
 */
package com.zaldedex.tabii.data.remote.response.config

data class Disaster(
    val status: Boolean? = false,
    val url: String?,
)
