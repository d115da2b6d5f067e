/*
 * Adapts a per-channel content-type function into the index-based form a lazy list uses by reading
 * the channel at each index.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.tvguide.Channel

internal class ChannelItemContentType(
    private val contentType: (Channel) -> Any?,
    private val items: List<Channel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws.
        return contentType.invoke(items[index])
    }
}
