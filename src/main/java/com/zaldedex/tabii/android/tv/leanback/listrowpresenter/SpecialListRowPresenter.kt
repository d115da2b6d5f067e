/*
 * Sizes and decorates content rows on a Leanback browse screen and refreshes their items in place.
 * Binding a row sets the height of its parent container from the row type, loads the row's
 * background image into that container and pads the row from the top. An update whose payload
 * carries a "content_changed" entry diffs the new items into the row's existing adapter. The
 * parent class then does a full rebind only when no payload list was given or other payload
 * entries remain.
 */
package com.zaldedex.tabii.android.tv.leanback.listrowpresenter

import android.view.ViewGroup
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.leanback.diffcallback.ContentDiffCallback
import com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter.SpecialRowHeaderPresenter
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItemTypes
import com.zaldedex.tabii.ui.utils.extension.loadWithTarget

/**
 * Rows zoom slightly on focus, draw no shadow and use their own header presenter.
 */
class SpecialListRowPresenter: ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL) {
    init {
        shadowEnabled = false
        headerPresenter = SpecialRowHeaderPresenter()

    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any?) {
        super.onBindRowViewHolder(holder, item)
        val context = holder.view.context
        val row = (item as CustomListRow<PageRowItem>)
        val rowType = row.item.rowType
        // Picks a dimension resource by row type; any other row type gives a height of 0.
        val height =  when (rowType) {
            PageRowItemTypes.SPECIAL.rowType -> {
                context.resources.getDimensionPixelSize(R.dimen.row_special_height)
            }

            PageRowItemTypes.TOPTEN.rowType -> {
                context.resources.getDimensionPixelSize(R.dimen.row_top_ten_height)
            }
            PageRowItemTypes.LIVE.rowType -> {
                context.resources.getDimensionPixelSize(R.dimen.row_live_channels_height)
            }
            else -> 0
        }

        // The height is set on the row view's parent, which must be a ViewGroup with layout params
        // already set, so the background image covers that whole container.
        val container =  holder.view.parent as ViewGroup
        container.layoutParams.height = height
        // With no background image, an empty string is passed to the loader.
        val url = row.item.getImage(ImageTypes.BACKGROUND.imageType)?.name?: ""
        container.loadWithTarget(url)
        holder.view.setPadding(0,context.resources.getDimensionPixelSize(R.dimen.row_special_padding),0,0)

    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?, payloads: List<Any>?) {
        // Only the first payload is read, and only if it is an ArrayList; the remove below changes
        // that list itself.
        val payloadList = payloads?.firstOrNull() as? ArrayList<Any>
        val rowViewHolder = getRowViewHolder(viewHolder)

        payloadList?.let {
            if (payloadList.remove("content_changed")) {
                val listRow = rowViewHolder.row as CustomListRow<PageRowItem>
                val objectAdapter = listRow.adapter as ArrayObjectAdapter
                val sourceAdapter = (item as CustomListRow<PageRowItem>).adapter as ArrayObjectAdapter
                // Diffing with ContentDiffCallback into the adapter already bound to the holder
                // keeps unchanged cards in place instead of replacing the whole row.
                objectAdapter.setItems(sourceAdapter.unmodifiableList<Any>(), ContentDiffCallback)
            }
        }

        // For example, a payload of just ["content_changed"] is empty after the removal, so the
        // full rebind is skipped; ["content_changed", "x"] still reaches super with the remaining
        // entry.
        if (payloadList == null || payloadList.isNotEmpty()) {
            super.onBindViewHolder(viewHolder, item, payloads)
        }
    }


}
