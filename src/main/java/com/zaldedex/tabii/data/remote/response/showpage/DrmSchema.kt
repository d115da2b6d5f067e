/*
 * DRM schemes; SerializedName lets Gson map the lowercase JSON strings to these constants.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.google.gson.annotations.SerializedName

enum class DrmSchema(val schema: String) {
    @SerializedName("widevine")
    WIDEVINE("widevine"),
    @SerializedName("clear")
    CLEAR("clear"),
    @SerializedName("fairplay")
    FAIRPLAY("fairplay")
}
