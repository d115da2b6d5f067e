/*
 * Vertical grid presenter for shows that, after the default setup, pads the grid with horizontal
 * and top dimensions, sets the spacing between its items, and makes it full width; hideGridview
 * and showGridview toggle that grid.
 */
package com.zaldedex.tabii.android.tv.leanback.gridpresenter

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import com.zaldedex.tabii.android.tv.R

class ShowVerticalGridPresenter : VerticalGridPresenter() {

    /**
     * Overwritten each time a grid view holder is initialized, so hideGridview and showGridview
     * act on the latest grid and throw if none has been initialized yet.
     */
    private lateinit var gridView: VerticalGridView

    override fun initializeGridViewHolder(vh: ViewHolder) {
        super.initializeGridViewHolder(vh)
        gridView = vh.gridView
        val resources = gridView.context.resources
        // The same horizontal dimension pads both left and right, giving symmetric side padding;
        // the bottom padding is kept as it was.
        gridView.setPadding(
            resources.getDimensionPixelSize(R.dimen.genre_show_list_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.genre_show_list_padding_top),
            resources.getDimensionPixelSize(R.dimen.genre_show_list_padding_horizontal),
            gridView.paddingBottom
        )
        gridView.verticalSpacing = resources.getDimensionPixelSize(R.dimen.genre_show_item_vertical_space)
        gridView.setHorizontalSpacing(resources.getDimensionPixelSize(R.dimen.genre_show_item_horizontal_space))
        gridView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

    }

    /**
     * GONE removes the grid from layout, unlike INVISIBLE, which would keep its space.
     */
    fun hideGridview() {
        gridView.visibility = View.GONE
    }

    fun showGridview() {
        gridView.visibility = View.VISIBLE
    }
}
