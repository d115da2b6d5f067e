package com.zaldedex.tabii.android.tv.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid of spanCount columns: spaceSize between columns and rows and around the
 * edges, the column gaps shared between the neighbouring items.
 */
class MarginItemDecoration(
    private val spaceSize: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = spaceSize - column * spaceSize / spanCount
        outRect.right = (column + 1) * spaceSize / spanCount
        if (position < spanCount) outRect.top = spaceSize
        outRect.bottom = spaceSize
    }
}
