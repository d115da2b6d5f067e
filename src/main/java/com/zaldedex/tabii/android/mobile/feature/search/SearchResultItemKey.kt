/*
 * Wraps a per-item key function so the grid can ask by index; the index must be valid for items.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import com.zaldedex.tabii.data.remote.response.content.Content

internal class SearchResultItemKey(
    private val key: (item: Content) -> Any,
    private val items: List<Content>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
