/*
 * Wraps a nullable list of Content items, so callers must handle null.
 */
package com.zaldedex.tabii.data.remote.response.discoverall

import com.zaldedex.tabii.data.remote.response.content.Content

data class DiscoverAllResponse(
    val contents: List<Content>?
)
