/*
 * Diff rules for Leanback rows built from page items: rows match by item id, any matched pair is
 * reported as changed, and the change payload tells whether the row's contents differ.
 */
package com.zaldedex.tabii.android.tv.leanback.diffcallback

import androidx.leanback.widget.DiffCallback
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes

object ContentListRowDiffCallback : DiffCallback<CustomListRow<PageRowItem>>() {
    const val CONTENT_CHANGED = "content_changed"

    override fun areItemsTheSame(
        oldItem: CustomListRow<PageRowItem>,
        newItem: CustomListRow<PageRowItem>
    ) = oldItem.item.id == newItem.item.id

    /**
     * Always false, so each matched pair reaches getChangePayload and gets a payload, even when
     * nothing changed.
     */
    override fun areContentsTheSame(
        oldItem: CustomListRow<PageRowItem>,
        newItem: CustomListRow<PageRowItem>
    ) = false

    override fun getChangePayload(
        oldItem: CustomListRow<PageRowItem>,
        newItem: CustomListRow<PageRowItem>
    ): Any {
        val list = mutableListOf<String>()

        // Banner rows always get an empty payload, whatever their contents.
        if (oldItem.item.rowType == PageRowItemTypes.BANNER.rowType) return list

        // Differing sizes, such as 3 old contents against 4 new, yield one CONTENT_CHANGED entry;
        // a null list on one side and a list on the other also counts as differing.
        val isContentEqual = if (oldItem.item.contents?.size != newItem.item.contents?.size) {
            list.add(CONTENT_CHANGED)
            true
        } else {
            // With equal sizes, entries are compared index by index and a null old entry counts as
            // unequal; two null lists give null, so nothing is added.
            oldItem.item.contents?.let { oldList ->
                oldList.indices.all { i ->
                    oldList[i]?.let { content ->
                        isEqual(
                            content,
                            newItem.item.contents?.get(i)
                        )
                    } == true
                }
            }
        }
        if (isContentEqual == false) {
            list.add(CONTENT_CHANGED)
        }
        return list
    }

    /**
     * Only id, current position, episode number and season number are compared; other Content
     * fields never trigger a payload.
     */
    private fun isEqual(content: Content, newContent: Content?): Boolean {
        return (content.id == newContent?.id
                && content.currentPosition == newContent?.currentPosition
                && content.episodeNumber == newContent?.episodeNumber
                && content.seasonNumber == newContent?.seasonNumber)
    }
}
