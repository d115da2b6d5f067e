/*
 * Pairs an avatar's display title with its file name, both optional.
 */
package com.zaldedex.tabii.data.remote.response.avatar

data class DataAvatar(
    var title: String?,
    var fileName: String?
)
