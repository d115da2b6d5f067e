/*
 * Binds Content items to favourite-star cards that show a performer image and name. The card width
 * comes from a fixed dimension, and the image is the VERTICAL type with an empty-string fallback.
 * Unbinding does nothing.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemFavoriteStarBinding

class FavoriteStarsCardPresenter : Presenter() {

    /**
     * Reassigned on every onCreateViewHolder call. onBindViewHolder binds the holder's own view
     * instead.
     */
    private lateinit var binding: ItemFavoriteStarBinding

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemFavoriteStarBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        checkNotNull(item)
        val favoriteStarCard = item as Content
        val binding = ItemFavoriteStarBinding.bind(viewHolder.view)
        binding.favoriteStarView.apply {
            setLayoutWidth(context.dpToPx(R.dimen.item_favorite_stars_width))
            val verticalImage = favoriteStarCard.getImage(ImageTypes.VERTICAL.imageType)
            val imageUrl = verticalImage?.name ?: ""
            performerImageURL = imageUrl
            // A null title skips the assignment, so a recycled view keeps the name it showed
            // before.
            favoriteStarCard.title?.let {
                performerFullName = it
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
