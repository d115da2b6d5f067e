/*
 * Shows a content row as a banner: selecting an item loads its cover, with a gradient, into the
 * row's parent view and passes that content and the language to the banner header presenter.
 * createRowViewHolder builds a fresh header presenter each time. Binding records the holder that
 * the lazily read banner height depends on. A payload bind carrying the content-change marker
 * diffs the new items into the existing adapter instead of rebinding the whole row.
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
import com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter.BannerRowHeaderPresenter
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.ui.utils.extension.loadWithTargetWithGradient

class BannerListRowPresenter(
    private val watchClicked: (Content) -> Unit,
    private val language: String
) : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false) {

    private var currentViewHolder: RowPresenter.ViewHolder? = null
    /**
     * Computed on first use and then cached. It must not be read before a bind has set
     * currentViewHolder, or the !! throws.
     */
    private val imageHeight by lazy {
        currentViewHolder?.view?.resources!!.getDimension(R.dimen.banner_height).toInt()
    }
    /**
     * Each createRowViewHolder call replaces this, so setCoverInfo updates the header presenter
     * created most recently.
     */
    private lateinit var bannerRowHeaderPresenter: BannerRowHeaderPresenter

    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        bannerRowHeaderPresenter = BannerRowHeaderPresenter(watchClicked = watchClicked)
        selectEffectEnabled = true
        setShadowEnabled(false)
        headerPresenter = bannerRowHeaderPresenter
        return super.createRowViewHolder(parent)
    }

    override fun initializeRowViewHolder(holder: RowPresenter.ViewHolder?) {
        super.initializeRowViewHolder(holder)
    }

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any?) {
        super.onBindRowViewHolder(holder, item)
        // Must come before the height and the listener below, because both read imageHeight.
        currentViewHolder = holder
        holder.view.run {
            setPadding(
                0,
                holder.view.resources.getDimensionPixelSize(R.dimen.banner_items_margin_top),
                0,
                holder.view.resources.getDimensionPixelSize(R.dimen.banner_items_margin_bottom)
            )

            (parent as ViewGroup).apply {
                getChildAt(0).setPadding(0, 0, 0, 0)
                // The parent is resized to the banner height so the cover fills it.
                layoutParams?.height = imageHeight
                (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.banner_margin_bottom)
                )
                // The selected content's cover becomes the banner background
                holder.setOnItemViewSelectedListener { _, item, _, _ ->
                    if (item is Content) {
                        val content = item
                        setCoverInfo(content, language)
                        // Content without a cover image passes an empty URL to the loader.
                        val imgUrl = content.getImage(ImageTypes.COVER.imageType)?.name ?: ""
                        loadWithTargetWithGradient(
                            url = imgUrl,
                            targetHeight = imageHeight,
                            placeholder = R.drawable.placeholder_card_sixteen_nine
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?, payloads: MutableList<Any>?) {
        // Only a first payload that is an ArrayList is examined. The remove below changes that
        // list, so super later receives only the entries not yet handled.
        val list = (payloads?.firstOrNull() as? ArrayList<Any>)
        val vh = getRowViewHolder(viewHolder)
        if (list != null) {
            if (list.remove("content_changed")) {
                val adapter = (vh.row as CustomListRow<PageRowItem>).adapter as ArrayObjectAdapter
                adapter.setItems(
                    ((item as CustomListRow<PageRowItem>).adapter as ArrayObjectAdapter).unmodifiableList<Any>(),
                    ContentDiffCallback
                )
            }
        }
        // A full bind runs when there was no list payload or the list still holds other entries.
        // For payloads [["content_changed"]] the list ends empty, so the rebind is skipped.
        if (list == null || list.isNotEmpty()) {
            super.onBindViewHolder(viewHolder, item, payloads)
        }
    }

    private fun setCoverInfo(data: Content, language: String) {
        bannerRowHeaderPresenter.updateData(data, language)
    }
}
