/*
 * Maps a lazy grid index to a content-type value by taking the item at that index and passing it
 * to the given selector.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import com.zaldedex.tabii.data.remote.response.content.Content

internal class ShowRowContentTypeSelector(
    private val contentType: (Content) -> Any?,
    private val items: List<Content>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        val content = items[index]
        return contentType(content)
    }
}
