/*
 * Acts as a click handler that passes the item's content id to the person-detail callback, then
 * reports the row item and its index as selected.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowPersonDetailClick2 constructor(
    private val content: Content,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val index: Int,
    private val personDetailClick: (personId: String) -> Unit
) : () -> Unit {
    override fun invoke() = onClick()

    private fun onClick() {
        content.id?.let { id ->
            personDetailClick.invoke(id)
        }
        // This runs even when the id is null and no person detail opens.
        selectContentEvent.invoke(rowItem, index)
    }
}
