/*
 * Vertical grid presenter for profile selection that clears the grid's left, right and bottom
 * padding after the default setup, keeping only its top padding.
 */
package com.zaldedex.tabii.android.tv.leanback.gridpresenter

import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView

class SelectProfileVerticalGridPresenter : VerticalGridPresenter() {

    private lateinit var gridView: VerticalGridView

    override fun initializeGridViewHolder(vh: ViewHolder) {
        super.initializeGridViewHolder(vh)
        gridView = vh.gridView
        gridView.setPadding(
            0,
            gridView.paddingTop,
            0,
            0
        )
    }
}
