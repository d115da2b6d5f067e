/*
 * Lays out sponsor rows on a Leanback browse screen with a fixed height and a background image,
 * and refreshes their items in place. Binding a row sizes its parent container, loads the
 * background image (or the gradient image) into it and pads the row from the top. Payloads are
 * handled as for special rows: a "content_changed" entry diffs the new items into the existing
 * adapter. The parent class rebinds only when no payload list was given or other entries remain.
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
import com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter.SponsorRowHeaderPresenter
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.ui.utils.extension.loadWithTarget

/**
 * Rows zoom slightly on focus, draw no shadow and use a sponsor header presenter.
 */
class SponsorRowPresenter : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_SMALL) {
    init {
        shadowEnabled = false
        headerPresenter = SponsorRowHeaderPresenter()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any?) {
        super.onBindRowViewHolder(holder, item)
        val context = holder.view.context
        val height = context.resources.getDimensionPixelSize(R.dimen.row_sponsor_height)

        val row = (item as CustomListRow<PageRowItem>)
        val rowType = row.item.rowType
        // Every sponsor row gets the same height, whatever its row type.
        val container = holder.view.parent as ViewGroup
        container.layoutParams.height = height

        // Fall back to the gradient image when there is no background image
        val image = row.item.getImage(ImageTypes.BACKGROUND.imageType)
            ?: row.item.getImage(ImageTypes.GRADIENT_COLOR_SVG.imageType)
        val url: String? = image?.name

        // If neither image exists, the loader gets an empty string.
        container.loadWithTarget(url?:"")
        holder.view.setPadding(0,context.resources.getDimensionPixelSize(R.dimen.row_special_padding),0,0)

    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?, payloads: List<Any>?) {
        // Only a first payload that is an ArrayList is considered; the remove below changes that
        // list itself.
        val payloadList = payloads?.firstOrNull() as? ArrayList<Any>
        val rowViewHolder = getRowViewHolder(viewHolder)

        payloadList?.let {
            if (payloadList.remove("content_changed")) {
                val listRow = rowViewHolder.row as CustomListRow<PageRowItem>
                val objectAdapter = listRow.adapter as ArrayObjectAdapter
                val sourceAdapter = (item as CustomListRow<PageRowItem>).adapter as ArrayObjectAdapter
                objectAdapter.setItems(sourceAdapter.unmodifiableList<Any>(), ContentDiffCallback)
            }
        }

        // A payload holding only "content_changed" is empty by this point, so only the diff is
        // applied.
        if (payloadList == null || payloadList.isNotEmpty()) {
            super.onBindViewHolder(viewHolder, item, payloads)
        }
    }


}
