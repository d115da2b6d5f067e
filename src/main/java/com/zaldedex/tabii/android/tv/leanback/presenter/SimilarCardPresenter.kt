/*
 * Shows each Similar item as a horizontal show card. The view is inflated once, and every bind
 * wraps it again to set the card's image URL, width and badges.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.showpage.Similar
import com.zaldedex.tabii.uicomponent.databinding.ItemContainerShowHorizontalBinding

class SimilarCardPresenter : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemContainerShowHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // A null item fails checkNotNull, and any item that is not a Similar fails the cast.
        val data = checkNotNull(item) as Similar

        val binding = ItemContainerShowHorizontalBinding.bind(viewHolder.view)
        val context = binding.root.context
        with(binding.showItem) {
            // A missing MAIN_WITH_LOGO image or name still assigns the property, using orEmpty as
            // the fallback.
            data.getImage(ImageTypes.MAIN_WITH_LOGO.imageType)?.name.orEmpty().let { showHorizontalImageUrl = it }
            // The width dimension is converted to pixels for every card.
            setLayoutWidth(context.dpToPx(R.dimen.item_show_horizontal_width))
            // Null badges leave setBadges uncalled.
            data.badges?.let { setBadges(it) }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
