/*
 * Wraps a per-item content-type function so the grid can ask by index; each call looks up items at
 * that position.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import com.zaldedex.tabii.data.remote.response.content.Content

internal class SearchResultItemContentType(
    private val contentType: (Content) -> Any?,
    private val items: List<Content>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
