/*
 * Handles a card's watch-now action by passing the content's id and type text onward. It then
 * reports the row and index as selected, whether or not an id was present.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowWatchNowClick(
    private val content: Content,
    private val index: Int,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val watchNowClicked: (String, String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The type is sent as its string form, so the receiver gets text instead of the typed
        // value.
        content.id?.let { watchNowClicked(it, content.contentType.toString()) }
        selectContentEvent(rowItem, index)
    }
}
