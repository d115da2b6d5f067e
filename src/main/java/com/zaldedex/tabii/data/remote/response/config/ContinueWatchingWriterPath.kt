/*
 * Config pair of required strings, active and fallback, which Gson maps from JSON keys of the same
 * names.
 */
package com.zaldedex.tabii.data.remote.response.config

import com.google.gson.annotations.SerializedName

data class ContinueWatchingWriterPath(
    @SerializedName("active")
    val active: String,
    @SerializedName("fallback")
    val fallback: String,
)
