/*
 * Turns a per-item span function into the index-based form a lazy grid uses. It forwards the
 * grid's span scope unchanged together with the item at that index, and an index outside items
 * throws.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.zaldedex.tabii.data.remote.response.content.Content

internal class SearchFailedItemSpan(
    private val span: (LazyGridItemSpanScope, Content) -> GridItemSpan,
    private val items: List<Content>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items[index])
    }
}
