/*
 * Binds Content items to genre tiles: a fixed-width view with a BACKGROUND-type image and the
 * title as its name. Each bind works on the holder's own view rather than the stored binding.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.utils.dpToPx
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.databinding.ItemGenreBinding

class GenreCardPresenter : Presenter() {

    /**
     * Holds the most recently inflated binding; onBindViewHolder does not read it.
     */
    private lateinit var binding: ItemGenreBinding

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemGenreBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        checkNotNull(item)
        val genreCard = item as Content
        val binding = ItemGenreBinding.bind(viewHolder.view)
        binding.genreView.apply {
            setLayoutWidth(context.dpToPx(R.dimen.item_genre_layout_width))
            val backgroundImage = genreCard.getImage(ImageTypes.BACKGROUND.imageType)
            // Without a BACKGROUND image, the URL becomes an empty string.
            val imageUrl = backgroundImage?.name ?: ""
            backgroundImageURL = imageUrl
            // The name is only assigned when the title is non-null. Otherwise a recycled view
            // keeps its previous name.
            genreCard.title?.let {
                name = it
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
    }
}
