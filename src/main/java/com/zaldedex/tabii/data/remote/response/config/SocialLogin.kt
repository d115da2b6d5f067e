/*
 * Gson fills socialName from the key name, and visibility from the key written in its annotation
 * rather than from the property name.
 */
package com.zaldedex.tabii.data.remote.response.config

import com.google.gson.annotations.SerializedName

data class SocialLogin(
    @SerializedName("name")
    val socialName: String,
    @SerializedName("visibiity")
    val visibility: Boolean
)
