/*
 * Presents rows with a small focus zoom, no shadows and a header presenter created with false.
 * Each bind clears the row view's padding and gives the parent's first child a top padding from
 * the epg_and_tv_guide_row_padding dimension. A content-change payload diffs the new items into
 * the bound adapter rather than rebinding the whole row.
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
import com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter.DefaultRowHeaderPresenter
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem

class NoTitleListRowPresenter : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL) {

    init {
        headerPresenter = DefaultRowHeaderPresenter(false)
    }

    override fun createRowViewHolder(parent: ViewGroup?): RowPresenter.ViewHolder {
        // Set before the superclass builds the holder, so it applies to the holder created here.
        setShadowEnabled(false)
        return super.createRowViewHolder(parent)
    }

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any?) {
        super.onBindRowViewHolder(holder, item)
        holder.view.setPadding(0, 0, 0, 0)
        (holder.view.parent as ViewGroup).apply {
            // Requires the row view's parent to be a ViewGroup with at least one child; otherwise
            // the cast or the call on getChildAt's result fails.
            getChildAt(0).setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.epg_and_tv_guide_row_padding),
                0,
                0
            )
        }
    }

    override fun onBindViewHolder(
        viewHolder: Presenter.ViewHolder?,
        item: Any?,
        payloads: MutableList<Any>?
    ) {
        val list: ArrayList<Any>? = (payloads?.firstOrNull() as? ArrayList<Any>)
        val vh = getRowViewHolder(viewHolder)
        if (list != null) {
            // The marker is removed from the shared payload list, so super later sees only the
            // other entries.
            if (list.remove("content_changed")) {
                val adapter = (vh.row as CustomListRow<PageRowItem>).adapter as ArrayObjectAdapter
                adapter.setItems(
                    ((item as CustomListRow<PageRowItem>).adapter as ArrayObjectAdapter).unmodifiableList<Any>(),
                    ContentDiffCallback
                )
            }
        }
        // Runs when there is no list payload, or when entries other than the marker remain after
        // removal.
        if (list == null || list.isNotEmpty()) {
            super.onBindViewHolder(viewHolder, item, payloads)
        }
    }
}
