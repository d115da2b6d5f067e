/*
 * Vertical grid presenter with the given focus zoom and dimmer settings that stretches its grid to
 * full width, turns off the default shadow, and lets callers hide or show the grid it last
 * initialized.
 */
package com.zaldedex.tabii.android.tv.leanback.gridpresenter

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView

class MyStuffVerticalGridPresenter(focusZoomFactor: Int, useFocusDimmer: Boolean) :
    VerticalGridPresenter(focusZoomFactor, useFocusDimmer) {

    private lateinit var gridView: VerticalGridView

    override fun initializeGridViewHolder(vh: ViewHolder) {
        super.initializeGridViewHolder(vh)
        gridView = vh.gridView
        val gridLayoutParams = gridView.layoutParams
        gridLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning the layout params applies the new width to the view.
        gridView.layoutParams = gridLayoutParams
    }

    /**
     * Needs initializeGridViewHolder to have run first, or the lateinit access throws; GONE also
     * frees the grid's layout space.
     */
    fun hideGridview() {
        gridView.visibility = View.GONE
    }

    fun showGridview() {
        gridView.visibility = View.VISIBLE
    }

    override fun isUsingDefaultShadow(): Boolean {
        return false
    }
}
