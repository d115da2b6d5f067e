/*
 * Shows ProductData items as subscription package cards. onCreateViewHolder inflates the layout
 * and keeps the binding in a field. onBindViewHolder binds the holder's view and uses the field
 * only when that view is missing. It attaches a new detail adapter for the product's attributes,
 * then fills the period, title, description, price, popularity label and current-plan marker.
 * onUnbindViewHolder detaches the adapter again.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ItemPackageBinding
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PackageItemDetailAdapter
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.ui.utils.extension.getCurrency
import com.zaldedex.tabii.ui.utils.extension.getPeriod

class PackageItemCardPresenter : Presenter() {

    /**
     * Holds the binding from the latest onCreateViewHolder call. All holders share it, so it is
     * read only as a fallback.
     */
    private var binding: ItemPackageBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        binding = ItemPackageBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return ViewHolder(binding?.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // The safe cast turns any item that is not ProductData into null, so the bind changes
        // nothing and the card keeps its earlier content.
        val data = item as? ProductData
        data?.let { productData ->
            val packageItemDetailAdapter = PackageItemDetailAdapter()
            packageItemDetailAdapter.setDetailItemList(data.attributes)

            // Recycled view holders must be bound through their own view, not the last inflated one
            (viewHolder?.view?.let { ItemPackageBinding.bind(it) } ?: binding)?.also { itemBinding ->
                itemBinding.recyclerViewPackageItemDetail.adapter = packageItemDetailAdapter
                itemBinding.txtPackageItemPackageType.text =
                    viewHolder?.view?.context?.getPeriod(productData.period)
                itemBinding.txtPackageItemTitle.text = productData.title
                itemBinding.txtPackageItemDetailTitle.text = productData.description
                // The price text is filled only when both currency and price are non-null;
                // otherwise it is set to null.
                itemBinding.txtPackageItemPrice.text =
                    productData.currency?.let { currency ->
                        productData.price?.let { price ->
                            price.getCurrency(currency)
                        }
                    }
                itemBinding.txtPackageItemPopularity.text =
                    viewHolder?.view?.context?.getString(R.string.most_popular)

                // INVISIBLE keeps the marker's space, so every card has the same layout whether or
                // not it is the current plan.
                itemBinding.llPackageItemCurrentPlan.visibility =
                    if (productData.isCurrentPlan) View.VISIBLE else View.INVISIBLE

                // The focused card shows at full size and the others shrink to 95%; each bind
                // replaces this listener.
                itemBinding.root.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        itemBinding.root.scaleX = 1.0f
                        itemBinding.root.scaleY = 1.0f
                    } else {
                        itemBinding.root.scaleX = 0.95f
                        itemBinding.root.scaleY = 0.95f
                    }
                }
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        (viewHolder?.view?.let { ItemPackageBinding.bind(it) } ?: binding)?.recyclerViewPackageItemDetail?.adapter = null
    }
}
