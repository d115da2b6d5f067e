/*
 * Acts as a click handler for one row item: live-stream or broadcast content goes to the
 * live-channel callback with the whole content, other content goes to the detail callback by id,
 * and then the selection is reported.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowContentTypeClick4 constructor(
    private val content: Content,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val index: Int,
    private val liveChannelClick: (liveContent: Content) -> Unit,
    private val showDetailClick: (contentId: String) -> Unit
) : () -> Unit {
    override fun invoke() = onClick()

    private fun onClick() {
        content.id?.let { id ->
            content.apply {
                if (contentType == ContentType.LIVESTREAM.type || contentType == ContentType.BROADCAST.type) {
                    liveChannelClick.invoke(this)
                } else {
                    showDetailClick.invoke(id)
                }
            }
        }
        // This sits outside the id check, so an item with a null id still reports its selection at
        // this index.
        selectContentEvent.invoke(rowItem, index)
    }
}
