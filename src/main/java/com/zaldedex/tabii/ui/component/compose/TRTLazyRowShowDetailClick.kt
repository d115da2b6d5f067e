/*
 * Handles a card's detail click. It opens details by the content's id when one exists, and it
 * always reports the row and index as selected.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowShowDetailClick(
    private val content: Content,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val index: Int,
    private val showDetailClick: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        content.id?.let { showDetailClick(it) }
        selectContentEvent(rowItem, index)
    }
}
