/*
 * One media entry: its URL, codec, DRM schema, type, priority and ids, all nullable, so missing
 * Gson keys simply stay null.
 */
package com.zaldedex.tabii.data.remote.response.showpage

import com.google.gson.annotations.SerializedName

data class Media(
    val adServerType: String? = null,
    val codecType: String?,
    @SerializedName("drmSchema")
    val drmSchema: DrmSchema?,
    val id: Int?,
    val parentId: Int?,
    val priority: Int?,
    val resourceId: String?,
    @SerializedName("type")
    val type: Type?,
    val url: String?
)
