/*
 * Acts as a click handler that hands the whole content to the live-channel callback and then
 * reports the selection, but only while the program feature flag is off.
 */
package com.zaldedex.tabii.ui.component.compose

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

internal class TRTLazyRowLiveChannelClick12 constructor(
    private val isProgramFeature: Boolean,
    private val liveChannelClick: (liveContent: Content) -> Unit,
    private val content: Content,
    private val selectContentEvent: (PageRowItem, Int) -> Unit,
    private val rowItem: PageRowItem,
    private val index: Int
) : () -> Unit {
    override fun invoke() = onClick()

    private fun onClick() {
        // With the flag on, a click does nothing at all, not even the selection event.
        if (!isProgramFeature) {
            liveChannelClick.invoke(content)
            selectContentEvent.invoke(rowItem, index)
        }
    }
}
