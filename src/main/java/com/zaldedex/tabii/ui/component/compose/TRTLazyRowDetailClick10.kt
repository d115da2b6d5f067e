/*
 * Acts as a click handler for one row item: it opens the item's detail by content id, then reports
 * the row item and its position as selected.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowDetailClick10 constructor(
    private val content: Content,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val index: Int,
    private val showDetailClick: (contentId: String) -> Unit
) : () -> Unit {
    override fun invoke() = onClick()

    private fun onClick() {
        content.id?.let { id ->
            showDetailClick.invoke(id)
        }
        // This fires even when the id is null and no detail opens.
        selectContentEvent.invoke(rowItem, index)
    }
}
