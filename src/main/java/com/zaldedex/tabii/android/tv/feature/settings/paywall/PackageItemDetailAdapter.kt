/*
 * Lists a product's attribute strings as text rows inside a package card, each drawn through the
 * inner binding of a custom item view. The semibold font is loaded when a view holder is created
 * and is read by every row bound after that. PackageItemAdapter sets the list with
 * setDetailItemList before it attaches this adapter.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ItemPackageDetailBinding

class PackageItemDetailAdapter : RecyclerView.Adapter<PackageItemDetailAdapter.PackageItemDetailViewHolder>() {
    private var detailItemList: List<String>? = null
    private var typefaceSemiBold: Typeface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageItemDetailViewHolder {
        // The font is loaded here because the parent gives the first context, and bind reads this
        // field for every row.
        typefaceSemiBold = ResourcesCompat.getFont(parent.context, R.font.poppins_semibold)

        val binding = ItemPackageDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PackageItemDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return detailItemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PackageItemDetailViewHolder, position: Int) {
        detailItemList?.get(position)?.let { holder.bind(it) }
    }

    fun setDetailItemList(detailItemList: List<String>) {
        this.detailItemList = detailItemList
    }

    inner class PackageItemDetailViewHolder(private val viewBinding: ItemPackageDetailBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * For the size step below: a dimension of 20 px at density 2.0 gives 10, which the
         * textSize setter applies as 10 sp.
         */
        fun bind(itemText: String) {
            // The ?. calls leave the row unstyled when the custom view exposes no inner binding.
            viewBinding.itemTextViewPackageDetailItem.binding?.tvCustomItemText?.typeface = typefaceSemiBold

            // Dimension converted back to dp-based value and applied in the default (sp) unit
            viewBinding.itemTextViewPackageDetailItem.binding?.tvCustomItemText?.textSize =
                viewBinding.root.context.resources.getDimension(R.dimen.paywall_10_sp) /
                    viewBinding.root.context.resources.displayMetrics.density

            // Leading and trailing whitespace is trimmed from each attribute before display.
            viewBinding.itemTextViewPackageDetailItem.binding?.tvCustomItemText?.text = itemText.trim()
        }
    }

}
