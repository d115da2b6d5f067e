/*
 * Wraps a non-null list of Content items in a single data property.
 */
package com.zaldedex.tabii.data.remote.response.continuewatching

import com.zaldedex.tabii.data.remote.response.content.Content

data class ContinueWatchingData(
    val data: List<Content>
)
