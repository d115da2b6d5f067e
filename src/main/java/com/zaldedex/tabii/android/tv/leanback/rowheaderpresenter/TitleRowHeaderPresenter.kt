/*
 * Restyles leanback's default row header so that its title is centred across the screen in a
 * custom font and size. It builds on the view holder from the superclass rather than inflating its
 * own layout, and changes only that holder's first child.
 */
package com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowHeaderView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.core.utils.DeviceUtils

class TitleRowHeaderPresenter : RowHeaderPresenter() {

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {

        // Reuses the stock header layout and then changes it in place.
        val headerViewHolder = super.onCreateViewHolder(parent)
        val view = headerViewHolder.view as ViewGroup
        // Relies on the first child of the default layout being the RowHeaderView.
        val titleHeaderView = view.getChildAt(0) as RowHeaderView
        // Sets the width to the full screen width so that centred text is centred on the screen,
        // not within the narrower header.
        val layoutParams = LinearLayout.LayoutParams(
            DeviceUtils.getScreenWidth(titleHeaderView.context),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        titleHeaderView.layoutParams = layoutParams
        titleHeaderView.typeface = ResourcesCompat.getFont(parent.context, R.font.poppins_medium)
        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        titleHeaderView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            parent.resources.getDimension(R.dimen.rowheaderpresenter_text_size)
        )
        titleHeaderView.textAlignment = View.TEXT_ALIGNMENT_CENTER

        return headerViewHolder
    }
}
