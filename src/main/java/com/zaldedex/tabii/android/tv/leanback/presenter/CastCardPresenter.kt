/*
 * Shows cast members as cards with a vertical photo, a character name and a performer name.
 * Binding creates a new binding on the holder's view and fills the custom star view from a Cast
 * item.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.Cast
import com.zaldedex.tabii.uicomponent.databinding.ItemFavoriteStarBinding

class CastCardPresenter : Presenter() {
    private lateinit var binding: ItemFavoriteStarBinding
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        binding = ItemFavoriteStarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item throws, and a non-Cast item fails the cast.
        val cast = checkNotNull(item) as Cast
        ItemFavoriteStarBinding.bind(viewHolder.view).favoriteStarView.apply {
            setLayoutWidth(context.dpToPx(R.dimen.item_favorite_stars_width))
            performerImageURL = cast.getImage(ImageTypes.VERTICAL.imageType)?.name?:""
            // A null name skips the assignment, so the view keeps whatever value it held before.
            cast.characterName?.let { roleFullName = it }
            cast.title?.let { performerFullName = it }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
