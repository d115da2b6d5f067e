/*
 * Adapts a per-item span function to the lazy grid's index-based span callback. The item at the
 * index is passed, with the grid's span scope, to the given function. The GridItemSpan it returns
 * sets how many columns that item covers.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.zaldedex.tabii.data.remote.response.content.Content

internal class ShowRowSpanSelector(
    private val span: (LazyGridItemSpanScope, Content) -> GridItemSpan,
    private val items: List<Content>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val content = items[index]
        return span(scope, content)
    }
}
