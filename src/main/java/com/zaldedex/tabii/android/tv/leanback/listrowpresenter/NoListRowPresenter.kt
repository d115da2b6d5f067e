/*
 * Binds rows through the superclass, then sets the row view to GONE, so rows using this presenter
 * never show or take up space.
 */
package com.zaldedex.tabii.android.tv.leanback.listrowpresenter

import android.view.View
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter

class NoListRowPresenter : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {
    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder?, item: Any?) {
        super.onBindRowViewHolder(holder, item)
        holder?.view?.visibility = View.GONE
    }
}
