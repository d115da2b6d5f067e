/*
 * Gson fills socialName and visibility from the JSON keys named in each annotation.
 */
package com.zaldedex.tabii.data.remote.response

import com.google.gson.annotations.SerializedName

data class SocialLogin(
    @SerializedName("name") val socialName: String,
    @SerializedName("visibiity") val visibility: Boolean
)
