/*
 * Restyles leanback's stock row header after the base class builds it: the RowHeaderView, the
 * container's first child, gets a font, a pixel text size and bottom padding, and is removed from
 * layout when showTitle is false.
 */
package com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowHeaderView
import com.zaldedex.tabii.android.tv.R

class DefaultRowHeaderPresenter(private val showTitle: Boolean) : RowHeaderPresenter() {
    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val viewHolder = super.onCreateViewHolder(parent)
        val rowHeaderContainer = viewHolder.view as ViewGroup
        var rowHeaderView = rowHeaderContainer.getChildAt(0) as RowHeaderView
        rowHeaderView.typeface = ResourcesCompat.getFont(parent.context, R.font.poppins_medium)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // again.
        rowHeaderView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.resources.getDimension(R.dimen.rowheaderpresenter_text_size))
        // Left, top and right padding become zero; only the bottom padding is kept.
        rowHeaderView.setPadding(
            0,
            0,
            0,
            parent.resources.getDimensionPixelSize(R.dimen.rowheaderpresenter_text_padding_bottom)
        )

        // GONE rather than INVISIBLE, so a hidden title takes up no space.
        if (!showTitle)
            rowHeaderView.visibility = View.GONE

        return viewHolder
    }
}
