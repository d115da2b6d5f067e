/*
 * Vertical grid presenter for live channels that, after the default grid setup, replaces the
 * grid's top and right padding with dimension resources while keeping its existing left and bottom
 * padding.
 */
package com.zaldedex.tabii.android.tv.leanback.gridpresenter

import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import com.zaldedex.tabii.android.tv.R

class LiveChannelsVerticalGridPresenter : VerticalGridPresenter() {

    private lateinit var gridView: VerticalGridView

    override fun initializeGridViewHolder(vh: ViewHolder) {
        // The default setup runs first so the view holder's grid exists before its padding is
        // changed.
        super.initializeGridViewHolder(vh)
        gridView = vh.gridView
        val resources = gridView.context.resources
        gridView.setPadding(
            gridView.paddingLeft,
            resources.getDimensionPixelSize(R.dimen.live_channels_list_margin_top),
            resources.getDimensionPixelSize(R.dimen.live_channels_list_margin_right),
            gridView.paddingBottom
        )
    }
}
