/*
 * Gson maps the isForce and versionCode keys, which default to false and -1.
 */
package com.zaldedex.tabii.data.remote.response

import com.google.gson.annotations.SerializedName

data class VersionUpdate(
    @SerializedName("isForce")
    val isForce: Boolean =false,
    @SerializedName("versionCode")
    val versionCode: Int =-1
)
