/*
 * Groups avatars under an optional category title; isFirstItem defaults to false when omitted.
 */
package com.zaldedex.tabii.data.remote.response.avatar

data class AvatarList(
    var categoryTitle: String?,
    var avatars: List<DataAvatar>?,
    var isFirstItem: Boolean? = false
)
