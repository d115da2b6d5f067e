/*
 * Shows a Discography item as a horizontal show card in a Leanback row. onCreateViewHolder
 * inflates the card layout, and onBindViewHolder binds the holder's own view, sets the
 * MAIN_WITH_LOGO image and a fixed card width. Unbinding does nothing.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.person.Discography
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerShowHorizontalBinding

class DiscographyCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemContainerShowHorizontalBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Items must be non-null Discography instances: a null item fails here, and any other type
        // fails the cast below.
        checkNotNull(item)
        val discography = item as Discography
        val binding = ItemContainerShowHorizontalBinding.bind(viewHolder.view)
        val context = binding.root.context
        binding.showItem.apply {
            val mainWithLogoImage = discography.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)
            // When there is no MAIN_WITH_LOGO image, the URL falls back to an empty string instead
            // of null.
            val imageUrl = mainWithLogoImage?.name ?: ""
            showHorizontalImageUrl = imageUrl
            setLayoutWidth(context.dpToPx(R.dimen.item_show_horizontal_width))
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
