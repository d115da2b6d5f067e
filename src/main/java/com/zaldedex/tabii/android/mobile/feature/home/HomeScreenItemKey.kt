/*
 * Builds list item keys by handing each index and its row to the supplied key function.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

class HomeScreenItemKey(
    private val key: (index: Int, item: PageRowItem) -> Any,
    private val items: List<PageRowItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(
        index, items[index],
    )
}
