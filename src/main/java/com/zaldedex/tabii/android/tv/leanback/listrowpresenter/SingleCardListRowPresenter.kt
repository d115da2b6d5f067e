/*
 * Presents a single-card row without focus zoom whose parent view becomes a cover banner. When the
 * row holds a ShowPageData or PersonDetailData with a cover image name, the parent is resized to
 * the show banner height and the cover is loaded into it with a gradient. Any other row item, or
 * an item without a cover name, leaves the parent untouched.
 */
package com.zaldedex.tabii.android.tv.leanback.listrowpresenter

import android.view.ViewGroup
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.ShadowOverlayHelper
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.person.PersonDetailData
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.ui.utils.extension.loadWithTargetWithGradient

class SingleCardListRowPresenter : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {

    override fun createShadowOverlayOptions(): ShadowOverlayHelper.Options {
        return ShadowOverlayHelper.Options().roundedCornerRadius(-1)
    }

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any?) {
        super.onBindRowViewHolder(holder, item)
        // Rows that are not a CustomListRow get only the superclass bind.
        if (item is CustomListRow<*>) {
            val item = item
            if (item.item is ShowPageData) {
                // The image name is passed as the URL to the loader; a null image or name skips
                // the whole block.
                item.item.getImage(ImageTypes.COVER.imageType)?.name?.let {
                    val root = (holder.view.parent as ViewGroup)
                    // getDimension returns pixels as a float and toInt truncates it, so 540.7
                    // becomes 540. The same value sizes both the parent and the load target.
                    val imageHeight = root.context.resources.getDimension(R.dimen.show_banner_height).toInt()
                    root.layoutParams.height = imageHeight
                    root.loadWithTargetWithGradient(
                        it,
                        targetHeight = imageHeight,
                        R.drawable.ic_placeholder
                    )
                }
            } else if (item.item is PersonDetailData) {
                item.item.getImage(ImageTypes.COVER.imageType)?.name?.let {
                    val root = (holder.view.parent as ViewGroup)
                    val imageHeight = root.context.resources.getDimension(R.dimen.show_banner_height).toInt()
                    root.layoutParams.height = imageHeight
                    root.loadWithTargetWithGradient(
                        it,
                        targetHeight = imageHeight,
                        R.drawable.ic_placeholder
                    )
                }
            }
        }
    }

}
