/*
 * Shows Content items as vertical show cards in a grid. Each holder's view is inflated once. Every
 * bind then binds that view again, resets its margins from dimension resources, and sets the
 * card's vertical logo image, width, ratio and badges. The binding from the latest inflation is
 * also kept in a field.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerShowVerticalBinding

class GridVerticalCardPresenter : Presenter() {
    private lateinit var binding: ItemContainerShowVerticalBinding

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        binding =
            ItemContainerShowVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item throws IllegalStateException, and an item that is not Content throws
        // ClassCastException on the cast.
        checkNotNull(item)

        val data = item as Content

        // Recycled view holders must be bound through their own view, not the last inflated one
        val binding = ItemContainerShowVerticalBinding.bind(viewHolder.view)
        val context = binding.root.context

        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.my_stuff_vertical_list_item_margin)
            marginEnd = context.resources.getDimensionPixelSize(R.dimen.my_stuff_vertical_list_item_margin_end)
        }

        binding.showItem.apply {
            // If no vertical image with logo exists, an empty string is set instead of null.
            showVerticalImageUrl = data.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name ?: ""
            setLayoutWidth(context.dpToPx(R.dimen.my_stuff_vertical_list_item_width))
            setImageRatio(context.resources.getString(R.string.ratio_vertical))
            data.badges?.let { setBadges(it) }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
