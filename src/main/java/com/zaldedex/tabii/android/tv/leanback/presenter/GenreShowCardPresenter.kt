/*
 * Shows genre-page Data items as vertical show cards in a Leanback row. onCreateViewHolder
 * inflates the vertical card layout once per holder, and onBindViewHolder binds that holder's view
 * again and fills its card with the item's logo image, the genre width, the vertical ratio and any
 * badges.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.genrepage.Data
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerShowVerticalBinding

class GenreShowCardPresenter :
    Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemContainerShowVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item throws IllegalStateException here, and an item that is not Data throws
        // ClassCastException on the cast below.
        checkNotNull(item)

        val data = item as Data

        val binding = ItemContainerShowVerticalBinding.bind(viewHolder.view)
        val context = binding.root.context

        binding.showItem.apply {
            // Uses the vertical image with logo; if there is none, an empty string is set instead
            // of null.
            showVerticalImageUrl = data.getImage(ImageTypes.VERTICAL_WITH_LOGO.imageType)?.name ?: ""
            setLayoutWidth(context.dpToPx(R.dimen.genre_show_item_width))
            setImageRatio(context.resources.getString(R.string.ratio_vertical))
            data.badges?.let { setBadges(it) }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
