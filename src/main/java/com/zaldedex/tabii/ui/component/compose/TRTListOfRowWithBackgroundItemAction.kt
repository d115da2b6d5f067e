/*
 * Supplies a singleton callback that takes a PageRowItem and an index and ignores both.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal object TRTListOfRowWithBackgroundItemAction : (PageRowItem, Int) -> Unit {
    override fun invoke(item: PageRowItem, index: Int) {
        /* no-op */
    }
}
