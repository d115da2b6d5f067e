/*
 * Decodes the cw_writer_path JSON object into its active and fallback strings.
 */
package com.zaldedex.tabii.data.remote.response

import com.google.gson.annotations.SerializedName

data class ContinueWatchingWriterPath(
    @SerializedName("active")
    val active: String,
    @SerializedName("fallback")
    val fallback: String
)
