/*
 * Acts as a click handler that calls the watch-now callback with the content id and the content
 * type as text, then reports the row item and index as selected.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowWatchNowClick2 constructor(
    private val content: Content,
    private val index: Int,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val watchNowClicked: (contentId: String, contentType: String) -> Unit
) : () -> Unit {
    override fun invoke() = onClick()

    private fun onClick() {
        // A null id skips the callback, but the selection below still runs; if contentType is
        // null, toString passes the text "null".
        content.id?.let { id ->
            watchNowClicked.invoke(id, content.contentType.toString())
        }
        selectContentEvent.invoke(rowItem, index)
    }
}
