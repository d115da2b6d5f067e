/*
 * Renders a leanback row header for a sponsor row, filling a logo, title, metadata text and
 * description from the row's page item. The presenter inflates the binding in onCreateViewHolder
 * and wraps it in the inner holder, and onBindViewHolder hands the row item to that holder's bind.
 * Each of the four views is shown when its source value is non-null and hidden otherwise.
 */
package com.zaldedex.tabii.android.tv.leanback.rowheaderpresenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.HeaderRowSponsorBinding
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.hide

class SponsorRowHeaderPresenter : RowHeaderPresenter() {

    /**
     * Overwritten with the newest inflation on each onCreateViewHolder call, while each holder
     * keeps its own binding.
     */
    private lateinit var binding : HeaderRowSponsorBinding


    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {

        binding = HeaderRowSponsorBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return SponsorRowHeaderViewHolder(binding)
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {

        if (viewHolder is SponsorRowHeaderViewHolder){
            viewHolder.bind(item)
        }
    }


    override fun onSelectLevelChanged(holder: ViewHolder?) {

        super.onSelectLevelChanged(holder)

    }



    inner class SponsorRowHeaderViewHolder(private val binding: HeaderRowSponsorBinding): ViewHolder(binding.root) {

        fun bind(item : Any){


            // The type argument is erased, so this only checks that the item is a CustomListRow,
            // and any other item type throws ClassCastException.
            val pageRow = item as CustomListRow<PageRowItem>

            // The logo loads only when the item has a LOGO_SVG image with a non-null name, and the
            // size passed to Glide is the header icon dimension converted with Utils.pxToDp.
            pageRow.item?.getImage(ImageTypes.LOGO_SVG.imageType)?.name?.let {
                // Visibility is set back explicitly because a recycled holder may have been hidden
                // by an earlier bind.
                binding.sponsor.visibility = View.VISIBLE
                GlideManager.loadImageWithoutPlaceHolder(binding.root.context, binding.sponsor , it,
                    Utils.pxToDp(binding.root.resources.getDimension(R.dimen.sponsor_header_icon_size).toInt())
                )

            }?: binding.sponsor.hide()

            // Title, metadata text and description are each shown or hidden on their own, so any
            // mix of them can appear.
            pageRow.item?.title?.let {
                binding.title.visibility = View.VISIBLE
                binding.title.text = it
            }?: binding.title.hide()


            pageRow.item?.metaData?.text?.let {
                binding.text.visibility = View.VISIBLE
                binding.text.text = it
            }?: binding.text.hide()

            pageRow.item?.description?.let {
                binding.description.visibility = View.VISIBLE
                binding.description.text = it
            }?: binding.description.hide()


        }
    }
}
