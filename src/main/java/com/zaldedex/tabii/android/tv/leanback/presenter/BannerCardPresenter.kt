/*
 * Presents banner cards in a Leanback row, showing each Content item's main image with logo at a
 * fixed banner size. Creating a holder inflates the banner layout and marks the row's grid as
 * focused by default. Binding sets the image size, adds a focus listener that switches the card
 * stroke between focused and default styles, and loads the image through Glide. Items that are not
 * Content are not bound.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ViewBannerItemBinding
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.TRTGlide

class BannerCardPresenter : Presenter() {
    /**
     * Replaced on every onCreateViewHolder call; each holder keeps its own binding reference.
     */
    private lateinit var binding: ViewBannerItemBinding
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        binding = ViewBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        (parent.findViewById<View>(R.id.row_content) as HorizontalGridView).setFocusedByDefault(true)
        return  BannerCardViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item throws IllegalStateException.
        checkNotNull(item)
        (item as? Content)?.let {
            (viewHolder as BannerCardViewHolder).bind(it)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    /**
     * Holds the binding so that bind can reach the card view and the image view.
     */
    class BannerCardViewHolder(private val binding: ViewBannerItemBinding) : ViewHolder(binding.root) {
        fun bind(content: Content) {
            val res = binding.root.resources
            val width = res.getDimensionPixelSize(R.dimen.item_banner_width)
            val height = res.getDimensionPixelSize(R.dimen.item_banner_height)

            // The same pixel size is used for the view and for the image request below, so the
            // image fits the card.
            binding.itemImageCardView.setMainImageDimensions(width, height)

            // Focus is tracked on the root view, while the stroke is drawn on the inner card view.
            binding.root.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Set focused state stroke
                    binding.itemCardView.setStrokeColor(res.getColor(R.color.neutral_99))
                    binding.itemCardView.setStrokeWidth(res.getDimensionPixelSize(R.dimen.banner_item_stroke))
                } else {
                    // Set default state stroke
                    binding.itemCardView.setStrokeColor(res.getColor(R.color.white_35))
                    binding.itemCardView.setStrokeWidth(res.getDimensionPixelSize(R.dimen.banner_item_stroke_default))
                }
            }

            // The request URL is built from the banner width, the height and the image name;
            // content without that image gives an empty name.
            TRTGlide
                .with(binding.itemImageCardView.context)
                .load(
                    GlideManager.getFullUrl(
                        width,
                        height,
                        content.getImage(
                            ImageTypes.MAIN_WITH_LOGO.imageType
                        )?.name ?: ""
                    )
                )
                .into(binding.itemImageCardView.mainImageView)
        }
    }
}
