/*
 * Presents rows with a small focus zoom and a default header whose title is shown or hidden by the
 * constructor flag. When a content-change payload arrives, it updates the row in place instead of
 * rebinding it.
 */
package com.zaldedex.tabii.android.tv.leanback.listrowpresenter

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.diffcallback.ContentDiffCallback
import com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter.DefaultRowHeaderPresenter
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

/*
 * Presenter for listing rows with the default row header.
 */
class DefaultListRowPresenter(showTitle: Boolean) : ListRowPresenter(
    FocusHighlight.ZOOM_FACTOR_SMALL
) {

    init {
        headerPresenter = DefaultRowHeaderPresenter(showTitle)
    }

    override fun onBindViewHolder(
        viewHolder: Presenter.ViewHolder?,
        item: Any?,
        payloads: MutableList<Any>?
    ) {
        val list = (payloads?.firstOrNull() as? ArrayList<Any>)
        val vh = getRowViewHolder(viewHolder)
        if (list != null) {
            // When the marker is present, the new row's items are diffed into the adapter already
            // bound to the view using ContentDiffCallback, so unchanged cards keep their views.
            if (list.remove("content_changed")) {
                val adapter = (vh.row as CustomListRow<PageRowItem>).adapter as ArrayObjectAdapter
                adapter.setItems(
                    ((item as CustomListRow<PageRowItem>).adapter as ArrayObjectAdapter).unmodifiableList<Any>(),
                    ContentDiffCallback
                )
            }
        }
        // Skipped when the marker was the only entry in the payload list.
        if (list == null || list.isNotEmpty()) {
            super.onBindViewHolder(viewHolder, item, payloads)
        }
    }
}
