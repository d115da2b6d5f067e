/*
 * Names the two stream formats. Gson maps each constant to its lowercase name, and getType returns
 * that same string.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.google.gson.annotations.SerializedName

enum class Type(private val type: String?) {
    @SerializedName("dash")
    DASH("dash"),


    @SerializedName("hls")
    HLS("hls");

    fun getType(): String? {
        return type
    }
}
