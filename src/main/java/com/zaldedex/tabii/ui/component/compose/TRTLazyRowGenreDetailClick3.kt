/*
 * Acts as a click handler that opens a genre detail using the item's target id rather than its
 * content id, then reports the row item and index as selected.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowGenreDetailClick3 constructor(
    private val content: Content,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val index: Int,
    private val genreDetailClick: (targetId: String) -> Unit
) : () -> Unit {
    override fun invoke() = onClick()

    private fun onClick() {
        content.targetId?.let { targetId ->
            genreDetailClick.invoke(targetId)
        }
        // This still fires when targetId is null and no genre opens.
        selectContentEvent.invoke(rowItem, index)
    }
}
