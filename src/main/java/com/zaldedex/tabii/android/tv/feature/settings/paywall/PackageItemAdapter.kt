/*
 * Shows purchasable products as focusable cards in a RecyclerView. Each card has a period label,
 * title, description, formatted price, an optional badge, a current-plan marker and a nested list
 * of attribute lines drawn by PackageItemDetailAdapter. Callers pass the list with setProductData
 * and a callback with setSelected. When a card gains focus it switches to the highlighted look,
 * records the product and reports it with its adapter position. Cards without focus shrink to 90%
 * scale with a dimmer border, and setSelectUI draws a holder in either look without any change of
 * focus.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ItemPackageBinding
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.ui.utils.extension.getCurrency
import com.zaldedex.tabii.ui.utils.extension.getPeriod

class PackageItemAdapter : RecyclerView.Adapter<PackageItemAdapter.PackageItemViewHolder>() {

    /**
     * Stays null until setProductData is called, and while it is null the adapter reports zero
     * items.
     */
    private var productData: List<ProductData>? = null
    /**
     * Holds the product whose card most recently gained focus.
     */
    private var selectedProductData: ProductData? = null
    /**
     * Receives the focused product and its adapter position; until setSelected is called it is
     * null and focus changes are not reported.
     */
    private var setSelected: ((ProductData, Int) -> Unit)? = null

    /**
     * Only replaces the reference and sends no change notification, so the shown cards change only
     * when the RecyclerView next binds or the caller refreshes it.
     */
    fun setProductData(productData: List<ProductData>) {
        this.productData = productData
    }

    fun setSelected(setSelected: ((ProductData, Int) -> Unit)) {
        this.setSelected = setSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageItemViewHolder {
        val binding = ItemPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PackageItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productData?.size ?: 0
    }

    override fun onBindViewHolder(holder: PackageItemViewHolder, position: Int) {
        // With a null list nothing is bound; otherwise the position comes from RecyclerView and
        // lies below getItemCount.
        productData?.get(position)?.let { holder.bind(it) }
    }

    inner class PackageItemViewHolder(private val itemPackageBinding: ItemPackageBinding) : RecyclerView.ViewHolder(itemPackageBinding.root) {
        fun bind(productData: ProductData) {
            // A fresh detail adapter is built on every bind, so a recycled card never shows the
            // attribute lines of the product it held before.
            val packageItemDetailAdapter = PackageItemDetailAdapter()
            packageItemDetailAdapter.setDetailItemList(productData.attributes)
            itemPackageBinding.recyclerViewPackageItemDetail.adapter = packageItemDetailAdapter
            // The label is the result of the getPeriod extension on the card's context, applied to
            // the product period.
            itemPackageBinding.txtPackageItemPackageType.text =
                itemPackageBinding.root.context?.getPeriod(productData.period)
            itemPackageBinding.txtPackageItemTitle.text = productData.title
            itemPackageBinding.txtPackageItemDetailTitle.text = productData.description

            val currency = productData.currency
            val price = productData.price
            // Formatting needs both currency and price; if either is null the text is cleared, so
            // a recycled card shows no stale price.
            itemPackageBinding.txtPackageItemPrice.text =
                if (currency != null && price != null) {
                    price.getCurrency(currency)
                } else {
                    null
                }
            // Only these two SKU values get the most-popular badge; every other product hides it,
            // which also resets a recycled card that showed it.
            if (productData.sku == "tabii0001" || productData.sku == "tabii0003") {
                itemPackageBinding.txtPackageItemPopularity.text = itemPackageBinding.root.context?.getString(R.string.most_popular)
                itemPackageBinding.txtPackageItemPopularity.visibility = View.VISIBLE
            } else {
                itemPackageBinding.txtPackageItemPopularity.visibility = View.GONE
            }

            itemPackageBinding.llPackageItemCurrentPlan.visibility =
                if (productData.isCurrentPlan) View.VISIBLE else View.GONE
            // The listener is replaced on each bind, so it always refers to the product bound
            // last.
            itemPackageBinding.root.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemPackageBinding.root.scaleX = 1F
                    itemPackageBinding.root.scaleY = 1F
                    itemPackageBinding.cardViewPackageItemContainer.setStrokeColor(Color.WHITE)
                    itemPackageBinding.clPackageItemBackground.background = ResourcesCompat.getDrawable(
                        itemPackageBinding.root.resources,
                        R.drawable.gradient_paywall_card_bg,
                        null
                    )
                    itemPackageBinding.txtPackageItemTitle.setTextColor(
                        ContextCompat.getColor(
                            itemPackageBinding.root.context,
                            R.color.primary_color
                        )
                    )

                    selectedProductData = productData
                    // The position is read when focus arrives, not at bind time, so it follows the
                    // card if items have shifted since binding.
                    setSelected?.invoke(productData, absoluteAdapterPosition)
                } else {
                    // Unfocused cards shrink to 90% and lose the gradient, so the focused card at
                    // full size stands out from its neighbours.
                    itemPackageBinding.root.scaleX = .9F
                    itemPackageBinding.root.scaleY = .9F
                    itemPackageBinding.cardViewPackageItemContainer.setStrokeColor(
                        ContextCompat.getColor(
                            itemPackageBinding.root.context,
                            R.color.white_35
                        )
                    )
                    itemPackageBinding.clPackageItemBackground.background = null
                    itemPackageBinding.txtPackageItemTitle.setTextColor(
                        ContextCompat.getColor(
                            itemPackageBinding.root.context,
                            R.color.white
                        )
                    )
                }
            }
        }

        /**
         * Gives focus to this card's root, which runs the focus listener set in bind and so
         * reports the product through setSelected.
         */
        fun focusFirstItem() {
            itemPackageBinding.root.requestFocus()
        }

        /**
         * Applies the same focused or unfocused look as the focus listener, but it neither records
         * nor reports a product.
         */
        fun setSelectUI(selected: Boolean) {
            if (selected) {
                itemPackageBinding.root.scaleX = 1F
                itemPackageBinding.root.scaleY = 1F
                itemPackageBinding.cardViewPackageItemContainer.setStrokeColor(Color.WHITE)
                itemPackageBinding.clPackageItemBackground.background = ResourcesCompat.getDrawable(
                    itemPackageBinding.root.resources,
                    R.drawable.gradient_paywall_card_bg,
                    null
                )
                itemPackageBinding.txtPackageItemTitle.setTextColor(
                    ContextCompat.getColor(
                        itemPackageBinding.root.context,
                        R.color.primary_color
                    )
                )
            } else {
                itemPackageBinding.root.scaleX = .9F
                itemPackageBinding.root.scaleY = .9F
                itemPackageBinding.cardViewPackageItemContainer.setStrokeColor(
                    ContextCompat.getColor(
                        itemPackageBinding.root.context,
                        R.color.white_35
                    )
                )
                itemPackageBinding.clPackageItemBackground.background = null
                itemPackageBinding.txtPackageItemTitle.setTextColor(
                    ContextCompat.getColor(
                        itemPackageBinding.root.context,
                        R.color.white
                    )
                )
            }
        }
    }
}
