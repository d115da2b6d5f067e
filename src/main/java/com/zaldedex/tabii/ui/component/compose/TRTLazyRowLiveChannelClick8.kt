/*
 * Acts as a click handler that passes the whole content to the live-channel callback, with no id
 * check, and then reports the row item and index as selected.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowLiveChannelClick8 constructor(
    private val liveChannelClick: (liveContent: Content) -> Unit,
    private val content: Content,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val index: Int
) : () -> Unit {
    override fun invoke() = onClick()

    private fun onClick() {
        liveChannelClick.invoke(content)
        selectContentEvent.invoke(rowItem, index)
    }
}
