/*
 * Turns clicks on Discover All cards into navigation to a show's detail page. Only Content items
 * with a non-null id trigger the callback, which receives that id; all other items are ignored.
 */
package com.zaldedex.tabii.android.tv.leanback.onItemViewClickedListener.discoverall

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.zaldedex.tabii.data.remote.response.content.Content

/**
 * The caller supplies the navigation callback.
 */
class DiscoverAllOnItemViewClickedListener(private val navigateToShowDetail: (String)->Unit) : OnItemViewClickedListener {
    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        if (item is Content) {
            item.id?.let {
                navigateToShowDetail.invoke(it)
            }
        }
    }
}
