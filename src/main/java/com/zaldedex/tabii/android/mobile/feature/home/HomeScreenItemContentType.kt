package com.zaldedex.tabii.android.mobile.feature.home

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

class HomeScreenItemContentType(
    private val items: List<PageRowItem>,
) : (Int) -> Any? {
    /**
     * An index outside items throws here, as in the key lookup.
     */
    override fun invoke(index: Int): Any? {
        // Only the index lookup is kept; every row has the same content type.
        items[index]
        return null
    }
}
