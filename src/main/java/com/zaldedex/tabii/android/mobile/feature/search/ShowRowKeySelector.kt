/*
 * Turns a grid index into an item key by passing the item at that index to the given key function.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import com.zaldedex.tabii.data.remote.response.content.Content

internal class ShowRowKeySelector(
    private val key: (Content) -> Any,
    private val items: List<Content>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        val content = items[index]
        return key(content)
    }
}
